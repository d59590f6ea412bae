/*
 * Guards against double taps: a click within 500 ms of the last accepted one counts as fast.
 */
package com.lorrirex.egtev.utils;

public class FastClick {

    private static final int MIN_DELAY_TIME = 500;
    private static long lastClickTime;

    public static synchronized boolean isFastClick() {
        long currentClickTime = System.currentTimeMillis();
        boolean flag = currentClickTime - lastClickTime < MIN_DELAY_TIME;
        if (!flag) {
            lastClickTime = currentClickTime;
        }
        return flag;
    }
}
