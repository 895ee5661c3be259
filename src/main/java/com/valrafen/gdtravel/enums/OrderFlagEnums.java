/*
 * Flags that tell screens which order or page flow they serve, each with a numeric value and a
 * label. Each constant registers with EnumHelper in its constructor, so forValue can map a number
 * back to its flag.
 */
package com.valrafen.gdtravel.enums;

import com.valrafen.gdtravel.utils.EnumHelper;

/**
 * 订单/页面来源标识；时租、日租的值与服务端 orderType 一致（1 时租，2 日租）
 */
public enum OrderFlagEnums {

    HourlyFlag(1, "时租"),
    DailyFlag(2, "日租"),
    ExceedFlag(3, "超时"),
    RenewalFlag(4, "续租"),
    OfficialFlag(5, "公务用车"),
    PersonalFlag(6, "个人用车"),
    PayFlag(7, "支付");

    protected int intValue;
    protected String textValue;

    public int getValue() {
        return intValue;
    }

    public String getText() {
        return textValue;
    }

    OrderFlagEnums(int value, String text) {
        intValue = value;
        textValue = text;
        EnumHelper.register(OrderFlagEnums.class, this, value, text);
    }

    public static OrderFlagEnums forValue(int key) {
        return (OrderFlagEnums) EnumHelper.forValue(OrderFlagEnums.class, key);
    }
}
