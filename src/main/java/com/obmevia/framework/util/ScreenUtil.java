/*
 * Screen size for the module's screens: the app width, read once by init, and dp to pixel conversion;
 * the status bar's height and the screen width read from the resources at the time of the call.
 */
package com.obmevia.framework.util;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

public class ScreenUtil {

    private static final ScreenUtil INSTANCE = new ScreenUtil();

    private int appWidth;
    private int appHeight;
    private float density = 1f;

    public static ScreenUtil getInstance() {
        return INSTANCE;
    }

    public static void init(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        INSTANCE.appWidth = metrics.widthPixels;
        INSTANCE.appHeight = metrics.heightPixels;
        INSTANCE.density = metrics.density;
    }

    public int getAppWidth() {
        return appWidth;
    }

    public int getAppHeight() {
        return appHeight;
    }

    public int dip2px(float dp) {
        return (int) (dp * density + 0.5f);
    }

    public static int getStatusBarHeight() {
        Resources resources = Resources.getSystem();
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
