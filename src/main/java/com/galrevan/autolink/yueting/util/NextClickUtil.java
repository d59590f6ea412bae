/*
 * Guards the next and previous buttons of the players against taps that follow each other too
 * closely: isFastClick is true when the tap may go on (the last one lies far enough back).
 */
package com.galrevan.autolink.yueting.util;

public class NextClickUtil {

    private static final int MIN_CLICK_DELAY_TIME = 500;
    private static long lastClickTime;

    public static boolean isFastClick() {
        boolean flag = false;
        long curClickTime = System.currentTimeMillis();
        if (curClickTime - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            flag = true;
        }
        lastClickTime = curClickTime;
        return flag;
    }
}
