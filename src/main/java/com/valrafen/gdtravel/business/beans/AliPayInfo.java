/*
 * Carries the Alipay order string that JsApi.AliPay parses from page JSON and passes to
 * AliPayUtil.
 */
package com.valrafen.gdtravel.business.beans;

import java.io.Serializable;

/**
 * 支付宝接收的参数
 */

public class AliPayInfo implements Serializable {
    private String aliPay;

    public String getAliPay() {
        return aliPay;
    }

    public void setAliPay(String aliPay) {
        this.aliPay = aliPay;
    }
}
