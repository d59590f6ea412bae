/*
 * Guards buttons against double taps: a click within half a second of the last one is a fast click.
 */
package com.obmevia.framework.controller;

public class ClickController {

    private static final long MIN_INTERVAL = 500;
    private static long lastClickTime;

    public static synchronized boolean isFastClick() {
        long now = System.currentTimeMillis();
        boolean fast = now - lastClickTime < MIN_INTERVAL;
        lastClickTime = now;
        return fast;
    }
}
