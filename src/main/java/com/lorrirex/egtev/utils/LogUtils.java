/*
 * Logging of the module through android.util.Log.
 */
package com.lorrirex.egtev.utils;

import android.util.Log;

public class LogUtils {

    /**
     * String.valueOf turns a null msg into the text "null", so the platform log call always gets a
     * string; d and e do the same.
     */
    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
