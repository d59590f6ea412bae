/*
 * One named SharedPreferences file: strings and string sets put and read by key.
 */
package com.helper.utils;

import java.util.Set;

/**
 * Wraps one library SPUtils; getInstance makes a new wrapper on each call, but wrappers made with
 * the same name work on the same preferences file.
 */
public final class SPUtils {

    private final com.blankj.utilcode.util.SPUtils sp;

    private SPUtils(com.blankj.utilcode.util.SPUtils sp) {
        this.sp = sp;
    }

    public static SPUtils getInstance(String spName) {
        return new SPUtils(com.blankj.utilcode.util.SPUtils.getInstance(spName));
    }

    public void put(String key, String value) {
        sp.put(key, value);
    }

    public String getString(String key, String defaultValue) {
        return sp.getString(key, defaultValue);
    }

    public void put(String key, Set<String> value) {
        sp.put(key, value);
    }

    /**
     * Takes no default argument, so for a missing key the result is whatever the library's
     * one-argument getStringSet returns.
     */
    public Set<String> getStringSet(String key) {
        return sp.getStringSet(key);
    }
}
