/*
 * Screen size for the module's screens: the app width, read once by init, and dp to pixel conversion.
 */
package com.obmevia.framework.util;

import android.content.Context;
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
}
