/*
 * Passes every put and get to SPUtils with the fixed file name "custom_data", keeping these values
 * in a file of their own.
 */
package com.valrafen.gdtravel.utils;

import android.content.Context;

/**
 * 设备数据存储（定位、车机令牌、本地图片路径等），不随退出登录清空。用法同 SPUtils。
 */
public class CustomSPUtil {
    private static final String FILE_NAME = "custom_data";

    public static void put(Context context, String key, Object object) {
        SPUtils.put(context, FILE_NAME, key, object);
    }

    public static Object get(Context context, String key, Object defaultObject) {
        return SPUtils.get(context, FILE_NAME, key, defaultObject);
    }
}
