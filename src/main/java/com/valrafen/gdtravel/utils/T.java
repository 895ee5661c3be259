/*
 * Shows toasts from text or a string resource; show passes any duration value straight to Toast.
 */
package com.valrafen.gdtravel.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * Toast
 */
public class T {

    public static void showShort(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * The int overload treats its argument as a string resource ID, not as a number to display.
     */
    public static void showShort(Context context, int resId) {
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
    }

    public static void showLong(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    public static void show(Context context, String message, int duration) {
        Toast.makeText(context, message, duration).show();
    }
}
