/*
 * The app's one key-value store (MMKV's default store): values of any simple type under a key,
 * and string lists kept as JSON. MMKV must be initialised (BaseApplication does) before first use.
 */
package com.zenvitra.utils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

public class MMKVManager {

    private static MMKVManager instance;

    private MMKVManager() {
    }

    public static synchronized MMKVManager getInstance() {
        if (instance == null) {
            instance = new MMKVManager();
        }
        return instance;
    }

    private MMKV mmkv() {
        return MMKV.defaultMMKV();
    }

    /** Stores a String, Boolean, Integer, Long or Float as itself, anything else as its text. */
    public void put(String key, Object value) {
        if (value instanceof Boolean) {
            mmkv().encode(key, (Boolean) value);
        } else if (value instanceof Integer) {
            mmkv().encode(key, (Integer) value);
        } else if (value instanceof Long) {
            mmkv().encode(key, (Long) value);
        } else if (value instanceof Float) {
            mmkv().encode(key, (Float) value);
        } else {
            mmkv().encode(key, value == null ? "" : value.toString());
        }
    }

    /** The stored text, or "" when there is none. */
    public String getString(String key) {
        return mmkv().decodeString(key, "");
    }

    /** The stored flag, or false when there is none. */
    public boolean getBoolean(String key) {
        return mmkv().decodeBool(key, false);
    }

    public <T> void setArray(String key, List<T> list) {
        mmkv().encode(key, new Gson().toJson(list));
    }

    /** The list stored by setArray, its items of the type of the given sample; empty when none. */
    public <T> ArrayList<T> getArray(String key, T sample) {
        String json = mmkv().decodeString(key, "");
        if (Tools.isNull(json)) {
            return new ArrayList<>();
        }
        return new Gson().fromJson(json, TypeToken.getParameterized(ArrayList.class, sample.getClass()).getType());
    }
}
