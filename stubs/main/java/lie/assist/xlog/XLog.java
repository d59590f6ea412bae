/*
 * Stand-in for the lie.assist.xlog logger (not served): the called members, writing to Android's
 * log under the tag "XLog"; a message with arguments is a String.format pattern.
 */
package lie.assist.xlog;

import android.util.Log;

public final class XLog {

    private static final String TAG = "XLog";

    private XLog() {
    }

    private static String text(String message, Object... args) {
        return args.length == 0 ? message : String.format(message, args);
    }

    public static void d(String message, Object... args) {
        Log.d(TAG, text(message, args));
    }

    public static void i(String message, Object... args) {
        Log.i(TAG, text(message, args));
    }

    public static void w(String message, Object... args) {
        Log.w(TAG, text(message, args));
    }

    public static void e(String message, Object... args) {
        Log.e(TAG, text(message, args));
    }
}
