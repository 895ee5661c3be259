/*
 * Serializable holder of a single string field; getOrderStr returns whatever was set, or null
 * before that.
 */
package com.valrafen.gdtravel.business.beans;

import java.io.Serializable;

/**
 * Reply to an authorisation-freeze request: the order string handed to Alipay.
 */
public class AuthFreeze implements Serializable {
    private String orderStr;

    public String getOrderStr() {
        return orderStr;
    }

    public void setOrderStr(String orderStr) {
        this.orderStr = orderStr;
    }
}
