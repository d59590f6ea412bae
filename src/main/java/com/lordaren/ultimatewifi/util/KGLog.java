/*
 * Debug log of the music-account login, written only while DEBUG is on.
 */
package com.lordaren.ultimatewifi.util;

import android.util.Log;

public class KGLog {
    public static boolean DEBUG = false;

    public static void d(String tag, String msg) {
        if (DEBUG) {
            Log.d(tag, msg);
        }
    }
}
