package com.valrafen.gdtravel.widget;

/**
 * 密码输入完成的回调接口
 */
public interface OnPasswordInputFinish {
    /**
     * 当输入完成时触发
     *
     * @param password 输入的密码
     */
    void inputFinish(String password);
}
