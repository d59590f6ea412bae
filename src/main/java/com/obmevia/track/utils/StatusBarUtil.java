/*
 * Status bar helper of the track screens: the bar's height, for laying titles out below it.
 */
package com.obmevia.track.utils;

import android.app.Activity;

public class StatusBarUtil {

    public static int getStatusBarHeight(Activity activity) {
        int resourceId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? activity.getResources().getDimensionPixelSize(resourceId) : 0;
    }
}
