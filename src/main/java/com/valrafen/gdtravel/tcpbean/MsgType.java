/*
 * Lists message kinds, each with an int code and a Chinese label. Every constant registers itself
 * with EnumHelper from its constructor, and the static forValue and forText methods look up a
 * constant or its label through that registry by int code or by string key.
 */
package com.valrafen.gdtravel.tcpbean;

import com.valrafen.gdtravel.utils.EnumHelper;

public enum MsgType {

    /**
     * 心跳
     */
    HEARTBEAT(0, "心跳"),
    /**
     * 登录
     */
    AUTH(1, "登录"),
    /**
     * 车况上报
     */
    REPORT(2, "车况上报"),
    /**
     * 故障上报
     */
    BUG(3, "故障上报"),

    /**
     * 控制车
     */
    CONTROL(0x1001, "控制车"),
    /**
     * 下行控制
     */
    CONTROL_BACKPACK(0x0004, "下行控制");

    protected int intValue;
    protected String textValue;

    public int getValue() {
        return intValue;
    }

    public String getText() {
        return textValue;
    }

    MsgType(int value, String text) {
        intValue = value;
        textValue = text;
        // Runs while the enum class is initialized, so any call to a static lookup first
        // constructs and registers all six constants; CONTROL registers code 4097 (0x1001) and
        // CONTROL_BACKPACK registers code 4.
        EnumHelper.register(MsgType.class, this, value, text);
    }

    public static MsgType forValue(String key) {
        return (MsgType) EnumHelper.forValue(MsgType.class, key);
    }

    public static MsgType forValue(int key) {
        return (MsgType) EnumHelper.forValue(MsgType.class, key);
    }

    public static String forText(int code) {
        return EnumHelper.forText(MsgType.class, code);
    }

    public static String forText(String name) {
        return EnumHelper.forText(MsgType.class, name);
    }
}
