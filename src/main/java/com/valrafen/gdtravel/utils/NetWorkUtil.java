/*
 * Reports whether the device has a network connection by delegating to CommonUtils.isConnected.
 */
package com.valrafen.gdtravel.utils;

import android.content.Context;

import com.valrafen.gdtravel.common.CommonUtils;

/**
 * 网络状态
 */
public class NetWorkUtil {

    public static boolean isNetConnected(Context context) {
        return CommonUtils.isConnected(context);
    }
}
