/*
 * Plain holder of code, channel and msg. Because code is a primitive int, it starts at 0, which is
 * the success value, until something sets it.
 */
package com.valrafen.gdtravel.business.beans;

/**
 * Reply on the charging-pile socket: code 0 is success, channel names the reply.
 */
public class ChargeInfo {
    private int code;
    private String channel;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
