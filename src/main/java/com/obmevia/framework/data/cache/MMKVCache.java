/*
 * The module's key-value store on MMKV's default store: texts as they are, other values as JSON.
 */
package com.obmevia.framework.data.cache;

import com.google.gson.Gson;
import com.obmevia.framework.controller.GlobalController;
import com.tencent.mmkv.MMKV;

public class MMKVCache {

    private static final MMKVCache INSTANCE = new MMKVCache();
    private final Gson gson = new Gson();

    public static MMKVCache getDefaultInstance() {
        // MMKV must be initialized before defaultMMKV is used. Here that happens on each call,
        // with the application context.
        MMKV.initialize(GlobalController.getContext());
        return INSTANCE;
    }

    public void put(String key, Object value) {
        // A String is stored as it is, so getAsString reads it back. Any other value becomes Gson
        // JSON and is read with getAsGson.
        MMKV.defaultMMKV().encode(key, value instanceof String ? (String) value : gson.toJson(value));
    }

    public String getAsString(String key) {
        return MMKV.defaultMMKV().decodeString(key);
    }

    public <T> T getAsGson(String key, Class<T> type) {
        String json = MMKV.defaultMMKV().decodeString(key);
        // A missing key returns null without parsing. Otherwise the JSON is parsed into the given
        // class.
        return json == null ? null : gson.fromJson(json, type);
    }
}
