/*
 * Status bar helpers: its height, light or dark icons, and a fake status bar view sized to it.
 */
package com.helper.utils;

import android.app.Activity;
import android.view.View;

public final class BarUtils {

    private BarUtils() {
    }

    public static int getStatusBarHeight() {
        return com.blankj.utilcode.util.BarUtils.getStatusBarHeight();
    }

    public static void setStatusBarLightMode(Activity activity, boolean isLightMode) {
        com.blankj.utilcode.util.BarUtils.setStatusBarLightMode(activity, isLightMode);
    }

    /**
     * isDecor true: the content goes under a transparent status bar and the fake bar takes its
     * height; false: the fake bar is hidden and the system status bar stays as it is.
     */
    public static void setStatusBarCustom(View fakeStatusBar, boolean isDecor) {
        if (isDecor) {
            com.blankj.utilcode.util.BarUtils.setStatusBarCustom(fakeStatusBar);
        } else {
            fakeStatusBar.setVisibility(View.GONE);
        }
    }
}
