/*
 * Paths of the external storage and of the application's external cache.
 */
package com.helper.utils;

import java.io.File;

public final class PathUtils {

    public static final String SEP = File.separator;

    private PathUtils() {
    }

    public static String getExternalStoragePath() {
        return com.blankj.utilcode.util.PathUtils.getExternalStoragePath();
    }

    public static String getExternalAppCachePath() {
        return com.blankj.utilcode.util.PathUtils.getExternalAppCachePath();
    }
}
