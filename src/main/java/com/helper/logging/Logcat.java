/*
 * Static logging to Android's log at debug, info, warning and error level. Each message is
 * prefixed with the calling method, file and line; without a tag the default tag is used.
 */
package com.helper.logging;

import android.util.Log;

public final class Logcat {

    private static final String TAG = "Logcat";

    private Logcat() {
    }

    public static void d(Object msg) {
        print(LogLevel.Debug, TAG, msg);
    }

    public static void d(String tag, Object msg) {
        print(LogLevel.Debug, tag, msg);
    }

    public static void i(Object msg) {
        print(LogLevel.Info, TAG, msg);
    }

    public static void i(String tag, Object msg) {
        print(LogLevel.Info, tag, msg);
    }

    public static void w(Object msg) {
        print(LogLevel.Warn, TAG, msg);
    }

    public static void w(String tag, Object msg) {
        print(LogLevel.Warn, tag, msg);
    }

    public static void e(Object msg) {
        print(LogLevel.Error, TAG, msg);
    }

    public static void e(String tag, Object msg) {
        print(LogLevel.Error, tag, msg);
    }

    private static void print(LogLevel level, String tag, Object msg) {
        // [0] print, [1] the public method, [2] its caller
        StackTraceElement caller = new Throwable().getStackTrace()[2];
        String text = caller.getMethodName() + "(" + caller.getFileName() + ":" + caller.getLineNumber() + "): " + msg;
        switch (level) {
            case Debug:
                Log.d(tag, text);
                break;
            case Info:
                Log.i(tag, text);
                break;
            case Warn:
                Log.w(tag, text);
                break;
            default:
                Log.e(tag, text);
                break;
        }
    }
}
