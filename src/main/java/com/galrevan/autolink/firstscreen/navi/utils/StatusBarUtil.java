/*
 * Status bar looks of the car-link phone screens: the app's StatusBarUtil (transparent bar, bar
 * colour, dark icons, height) plus dark or light icons on demand and a coloured bar with dark icons.
 */
package com.galrevan.autolink.firstscreen.navi.utils;

import android.app.Activity;
import android.view.View;

public class StatusBarUtil extends com.zenvitra.utils.StatusBarUtil {

    /** Dark icons when dark is true (a light bar), light icons otherwise. */
    public static void setStatusTextColor(boolean dark, Activity activity) {
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility(dark ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    /** Colours the bar with a colour resource and gives it dark icons. */
    public static void setStatusBarColor2(Activity activity, int colorId) {
        setStatusBarColor(activity, colorId);
        setStatusTextColor(true, activity);
    }
}
