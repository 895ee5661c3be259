/*
 * Formats epoch-millisecond timestamps with DateUtil.formatLongDate. One pattern is for display,
 * the other is a compact 14-digit form, and getCurrentTime applies the compact form to the current
 * time.
 */
package com.valrafen.gdtravel.utils;

/**
 * 时间格式化
 */
public class TimeUtils {

    // 2024-01-01 12:00
    public static String formatTime(long time) {
        return DateUtil.formatLongDate(time, "yyyy-MM-dd HH:mm");
    }

    // 20240101120000 (蓝牙控制报文时间)
    public static String formatNoTime(long time) {
        return DateUtil.formatLongDate(time, "yyyyMMddHHmmss");
    }

    // 接口签名时间戳，如 20240101120000
    public static String getCurrentTime() {
        return formatNoTime(System.currentTimeMillis());
    }
}
