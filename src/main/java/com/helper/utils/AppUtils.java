/*
 * The application's version name and code from its package info.
 */
package com.helper.utils;

public final class AppUtils {

    private AppUtils() {
    }

    public static String getAppVersionName() {
        return com.blankj.utilcode.util.AppUtils.getAppVersionName();
    }

    public static int getAppVersionCode() {
        return com.blankj.utilcode.util.AppUtils.getAppVersionCode();
    }
}
