/*
 * SharedPreferences by key without holding a file: the default file, or the SPUtils handed in.
 */
package com.helper.utils;

import java.util.Set;

/**
 * Static preference access: getString(key, defaultValue) uses the library's default file, and
 * every other method goes through the SPUtils passed in.
 */
public final class SPStaticUtils {

    private SPStaticUtils() {
    }

    /**
     * Reads the default file only, so a value written with put(key, value, spUtils) shows up here
     * only if that SPUtils uses the same file.
     */
    public static String getString(String key, String defaultValue) {
        return com.blankj.utilcode.util.SPStaticUtils.getString(key, defaultValue);
    }

    public static void put(String key, String value, SPUtils spUtils) {
        spUtils.put(key, value);
    }

    public static String getString(String key, String defaultValue, SPUtils spUtils) {
        return spUtils.getString(key, defaultValue);
    }

    public static void put(String key, Set<String> value, SPUtils spUtils) {
        spUtils.put(key, value);
    }

    /**
     * Passes no default; for a missing key it returns whatever SPUtils.getStringSet gives.
     */
    public static Set<String> getStringSet(String key, SPUtils spUtils) {
        return spUtils.getStringSet(key);
    }
}
