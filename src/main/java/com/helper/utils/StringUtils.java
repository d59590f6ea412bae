/*
 * A string resource of the application.
 */
package com.helper.utils;

public final class StringUtils {

    private StringUtils() {
    }

    public static String getString(int id) {
        return com.blankj.utilcode.util.StringUtils.getString(id);
    }
}
