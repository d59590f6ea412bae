/*
 * Writes the app's log lines through android.util.Log; in a release build (libcommon
 * BuildConfig.DEBUG false) nothing is written.
 */
package com.zenvitra.utils;

import android.util.Log;

import com.zenvitra.libcommon.BuildConfig;

public class LogUtil {

    private static final boolean DEBUG = BuildConfig.DEBUG;

    public static void i(String tag, String msg) {
        if (DEBUG) {
            Log.i(tag, "" + msg);
        }
    }

    public static void e(String tag, String msg) {
        if (DEBUG) {
            Log.e(tag, "" + msg);
        }
    }
}
