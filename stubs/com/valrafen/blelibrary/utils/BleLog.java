// Stand-in for the maker's Bluetooth car-box library (com.valrafen.blelibrary, not served):
// its log helper, handed on to android.util.Log.
package com.valrafen.blelibrary.utils;

import android.util.Log;

public class BleLog {
    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}
