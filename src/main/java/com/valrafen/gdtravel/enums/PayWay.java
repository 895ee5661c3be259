/*
 * Payment methods, each with a code and a display label; Default (0) carries the generic confirm
 * label and BalancePay uses 9. Constants register with EnumHelper, and forValue looks one up by a
 * String key.
 */
package com.valrafen.gdtravel.enums;

import com.valrafen.gdtravel.utils.EnumHelper;

public enum PayWay {

    Default(0, "确认支付"),
    WechatPay(1, "微信支付"),
    AliPay(2, "支付宝支付"),
    BalancePay(9, "余额支付");

    protected int intValue;
    protected String textValue;

    public int getValue() {
        return intValue;
    }

    public String getText() {
        return textValue;
    }

    PayWay(int value, String text) {
        intValue = value;
        textValue = text;
        EnumHelper.register(PayWay.class, this, value, text);
    }

    public static PayWay forValue(String key) {
        return (PayWay) EnumHelper.forValue(PayWay.class, key);
    }
}
