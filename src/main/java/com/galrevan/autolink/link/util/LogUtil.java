/*
 * The car-link screens' log lines, written through android.util.Log under one tag.
 */
package com.galrevan.autolink.link.util;

import android.util.Log;

public class LogUtil {

    private static final String TAG = "autolink";

    public static void d(String msg) {
        Log.d(TAG, "" + msg);
    }

    public static void i(String msg) {
        Log.i(TAG, "" + msg);
    }

    public static void e(String msg) {
        Log.e(TAG, "" + msg);
    }
}
