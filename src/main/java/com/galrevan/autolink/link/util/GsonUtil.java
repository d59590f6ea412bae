/*
 * Hands out a single Gson instance, built lazily the first time the nested holder class is
 * touched.
 */
package com.galrevan.autolink.link.util;

import com.google.gson.Gson;

public class GsonUtil {

    public static Gson getGsonInstance() {
        return GsonHolder.INSTANCE;
    }

    private static class GsonHolder {
        private static final Gson INSTANCE = new Gson();
    }
}
