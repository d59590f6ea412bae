/*
 * The app's own label, as the package manager reports it.
 */
package com.obmevia.framework.util.utilcode.util;

import android.content.Context;

import com.obmevia.framework.controller.GlobalController;

public final class AppUtils {

    private AppUtils() {
    }

    public static String getAppName() {
        Context context = GlobalController.getContext();
        return String.valueOf(context.getApplicationInfo().loadLabel(context.getPackageManager()));
    }
}
