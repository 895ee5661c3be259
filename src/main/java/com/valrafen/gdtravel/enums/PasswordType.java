/*
 * Modes of the payment-password screen, numbered from 1. Each constant registers its value and
 * label with EnumHelper, and forValue turns a number back into a mode.
 */
package com.valrafen.gdtravel.enums;

import com.valrafen.gdtravel.utils.EnumHelper;

/**
 * 支付密码页面模式（0 留给登录验证码页的默认模式）
 */
public enum PasswordType {

    Setting(1, "设置密码"),
    Find(2, "找回密码"),
    Modify(3, "修改密码");

    protected int intValue;

    public int getValue() {
        return intValue;
    }

    PasswordType(int value, String text) {
        intValue = value;
        EnumHelper.register(PasswordType.class, this, value, text);
    }

    public static PasswordType forValue(int key) {
        return (PasswordType) EnumHelper.forValue(PasswordType.class, key);
    }
}
