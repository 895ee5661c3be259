/*
 * Reads the screen size in pixels from the display metrics and converts dp to pixels.
 */
package com.valrafen.gdtravel.utils;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * 屏幕尺寸
 */
public class ScreenUtil {
    private final DisplayMetrics metrics;

    private ScreenUtil(Context context) {
        metrics = context.getResources().getDisplayMetrics();
    }

    /**
     * Each call wraps the display metrics of the given context's resources in a new instance.
     */
    public static ScreenUtil getInstance(Context context) {
        return new ScreenUtil(context);
    }

    public int getScreenWidth() {
        return metrics.widthPixels;
    }

    public int getScreenHeight() {
        return metrics.heightPixels;
    }

    /**
     * Adding 0.5 before truncating rounds to the nearest pixel; 10 dp at density 2.75 is 27.5,
     * which gives 28.
     */
    public static int dp2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
