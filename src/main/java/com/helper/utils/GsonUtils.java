/*
 * JSON to objects and back with one shared Gson.
 */
package com.helper.utils;

import java.lang.reflect.Type;

/**
 * Static facade over the utility library's GsonUtils, so every call uses that library's shared
 * Gson.
 */
public final class GsonUtils {

    private GsonUtils() {
    }

    public static String toJson(Object object) {
        return com.blankj.utilcode.util.GsonUtils.toJson(object);
    }

    public static <T> T fromJson(String json, Class<T> type) {
        return com.blankj.utilcode.util.GsonUtils.fromJson(json, type);
    }

    /**
     * The Type overload is for generic targets such as List<String>, whose element type a Class
     * cannot carry.
     */
    public static <T> T fromJson(String json, Type type) {
        return com.blankj.utilcode.util.GsonUtils.fromJson(json, type);
    }
}
