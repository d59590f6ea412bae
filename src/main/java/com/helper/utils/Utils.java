/*
 * Holds the application for the helper utilities: init keeps it, getApp hands it to every caller
 * (the utility library finds the running application itself when init was not called).
 */
package com.helper.utils;

import android.app.Application;

public final class Utils {

    private Utils() {
    }

    public static void init(Application app) {
        com.blankj.utilcode.util.Utils.init(app);
    }

    public static Application getApp() {
        return com.blankj.utilcode.util.Utils.getApp();
    }
}
