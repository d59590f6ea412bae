/*
 * Log helper of the weather screens: debug, info and error lines under one tag.
 */
package com.galrevan.autolink.weather.util;

import android.util.Log;

public class Logger {

    private static final String TAG = "Weather";

    public static void debug(String msg) {
        Log.d(TAG, msg);
    }

    public static void info(String msg) {
        Log.i(TAG, msg);
    }

    public static void error(String msg) {
        Log.e(TAG, msg);
    }
}
