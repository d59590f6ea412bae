/*
 * Vibrates the device for some milliseconds.
 */
package com.helper.utils;

public final class VibrateUtils {

    private VibrateUtils() {
    }

    public static void vibrate(long milliseconds) {
        com.blankj.utilcode.util.VibrateUtils.vibrate(milliseconds);
    }
}
