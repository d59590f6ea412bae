/*
 * Rejects repeat taps by comparing each call's time and button ID with the last accepted tap,
 * which is kept in static fields shared by every caller.
 */
package com.zenvitra.utils;

/**
 * 功能：防按钮多次点击的工具类
 *
 */

public class ClickUtils {

    private static long lastClickTime = 0;
    private static int lastButtonId = -1;
    private static long DIFF =800;//时间间隔

    /**
     * 判断两次点击的间隔，如果小于{@link #DIFF}，则认为是多次无效点击
     */
    public static boolean isFastDoubleClick() {
        return isFastDoubleClick(-1, DIFF);
    }

    /**
     * 判断两次点击的间隔，如果小于diff，则认为是多次无效点击
     */
    public static boolean isFastDoubleClick(long diff) {
        return isFastDoubleClick(-1, diff);
    }

    /**
     * 判断两次点击的间隔，如果小于{@link #DIFF}，并且还是同一个按钮，则认为是多次无效点击
     */
    public static boolean isFastDoubleClick(int buttonId) {
        return isFastDoubleClick(buttonId, DIFF);
    }

    /**
     * 判断两次点击的间隔，如果小于diff，并且还是同一个按钮，则认为是多次无效点击
     */
    public static boolean isFastDoubleClick(int buttonId, long diff) {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        // Only accepted taps update the state. With diff 800, taps at 1000, 1500 and 1900 ms give
        // false, true, false, because each is measured from the tap at 1000.
        if (lastButtonId == buttonId && lastClickTime > 0 && timeD < diff) {
            return true;
        }
        lastClickTime = time;
        lastButtonId = buttonId;
        return false;
    }
}
