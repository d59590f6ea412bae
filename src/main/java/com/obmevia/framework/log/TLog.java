/*
 * The module's log: writes to logcat under one tag, keeps each line in the day's file of the
 * module's log folder (FilePathController.getLogCacheFile, which user feedback uploads) and hands it
 * to the host app through SDKCallback.onPrintLog when one is set.
 */
package com.obmevia.framework.log;

import android.content.Context;
import android.util.Log;

import com.obmevia.framework.controller.FilePathController;
import com.obmevia.framework.controller.GlobalController;

import com.obmevia.framework.controller.CallbackController;
import com.obmevia.framework.net.SDKCallback;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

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
        keep(tag + ": " + text);
        SDKCallback callback = CallbackController.INSTANCE.getSdkCallback();
        if (callback != null) {
            callback.onPrintLog(level, tag + ": " + text);
        }
    }

    /**
     * Appends a line to the day's file of the module's log folder (once the module has started).
     */
    private static synchronized void keep(String line) {
        Context context = GlobalController.getContext();
        if (context == null) {
            return;
        }
        File dir = new File(FilePathController.getLogCacheFile(context));
        if (!dir.isDirectory() && !dir.mkdirs()) {
            return;
        }
        Date now = new Date();
        try (FileWriter out = new FileWriter(new File(dir, new SimpleDateFormat("yyyyMMdd", Locale.US).format(now) + ".log"), true)) {
            out.write(new SimpleDateFormat("HH:mm:ss.SSS", Locale.US).format(now) + " " + line + "\n");
        } catch (IOException ignored) {
            // the log goes on to logcat and the host
        }
    }
}
