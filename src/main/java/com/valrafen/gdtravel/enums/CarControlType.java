/*
 * Car-control commands, each with the numeric code sent as cmd in a control message; codes 4 to 7
 * are unused. Each constant registers itself with EnumHelper when constructed, and forValue maps a
 * code back to its constant.
 */
package com.valrafen.gdtravel.enums;

import com.valrafen.gdtravel.utils.EnumHelper;

/**
 * 车控命令
 */
public enum CarControlType {

    Default(0, "无"),
    Honk(1, "鸣笛"),
    OpenDoor(2, "开门"),
    CloseDoor(3, "关门"),
    StopRent(8, "还车");

    protected int intValue;

    public int getValue() {
        return intValue;
    }

    CarControlType(int value, String text) {
        intValue = value;
        EnumHelper.register(CarControlType.class, this, value, text);
    }

    public static CarControlType forValue(int key) {
        return (CarControlType) EnumHelper.forValue(CarControlType.class, key);
    }
}
