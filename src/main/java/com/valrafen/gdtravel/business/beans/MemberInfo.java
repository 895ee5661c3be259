/*
 * Pairs an int code, 0 until set, with a MemberBean payload that stays null until setData runs.
 */
package com.valrafen.gdtravel.business.beans;

public class MemberInfo {
    private int code;
    private MemberBean data;
    public int getCode() {
        return code;
    }
    public void setCode(int code) {
        this.code = code;
    }
    public MemberBean getData() {
        return data;
    }
    public void setData(MemberBean data) {
        this.data = data;
    }

}
