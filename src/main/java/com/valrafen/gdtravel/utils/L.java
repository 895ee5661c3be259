/*
 * Thin wrappers over android.util.Log: the one-argument form logs under the fixed app tag, and the
 * others take a tag from the caller.
 */
package com.valrafen.gdtravel.utils;

import android.util.Log;

/**
 * Log
 */
public class L {
    private static final String TAG = "gdtravel";

    public static void i(String msg) {
        Log.i(TAG, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
