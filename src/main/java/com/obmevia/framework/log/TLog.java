/*
 * The module's log: writes to logcat under one tag and hands each line to the host app through
 * SDKCallback.onPrintLog when one is set.
 */
package com.obmevia.framework.log;

import android.util.Log;

import com.obmevia.framework.controller.CallbackController;
import com.obmevia.framework.net.SDKCallback;

public class TLog {

    private static final String TAG = "ObmeviaSDK";

    public static void d(String msg) {
        print(Log.DEBUG, TAG, msg, null);
    }

    public static void i(String msg) {
        print(Log.INFO, TAG, msg, null);
    }

    /**
     * A stack-trace line: printed to logcat only, without handing it to the host.
     */
    public static void i(String msg, boolean localOnly) {
        if (localOnly) {
            Log.i(TAG, String.valueOf(msg));
        } else {
            i(msg);
        }
    }

    public static void e(String msg) {
        print(Log.ERROR, TAG, msg, null);
    }

    public static void e(String tag, String msg) {
        print(Log.ERROR, tag, msg, null);
    }

    public static void e(String msg, Throwable e) {
        print(Log.ERROR, TAG, msg, e);
    }

    public static void e(String tag, String msg, Throwable e) {
        print(Log.ERROR, tag, msg, e);
    }

    public static void e(Throwable e) {
        print(Log.ERROR, TAG, e == null ? "null" : e.toString(), e);
    }

    private static void print(int level, String tag, String msg, Throwable e) {
        String text = String.valueOf(msg);
        if (e != null) {
            Log.println(level, tag, text + '\n' + Log.getStackTraceString(e));
        } else {
            Log.println(level, tag, text);
        }
        SDKCallback callback = CallbackController.INSTANCE.getSdkCallback();
        if (callback != null) {
            callback.onPrintLog(level, tag + ": " + text);
        }
    }
}
