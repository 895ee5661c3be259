/*
 * Plain states with no stored value; only their identity and order matter.
 */
package com.valrafen.gdtravel.enums;

/**
 * 车控WS连接状态
 */
public enum WSLinkStatus {
    isClose,
    isCreate,
    isOPen,
    isFailed
}
