/*
 * The Wi-Fi Direct module's small key-value store (MMKV store "wifidirect").
 */
package com.galrevan.wifidirect;

import com.helper.utils.Utils;
import com.tencent.mmkv.MMKV;

/**
 * A lazily created, process-wide instance. The first getInstance call initializes MMKV with the
 * application from Utils.getApp and opens the store.
 */
public class MMKVUtil {
    /**
     * volatile so that the double-checked locking in getInstance hands other threads a fully built
     * instance.
     */
    private static volatile MMKVUtil instance;
    private final MMKV mmkv;

    private MMKVUtil() {
        MMKV.initialize(Utils.getApp());
        mmkv = MMKV.mmkvWithID("wifidirect");
    }

    public static MMKVUtil getInstance() {
        if (instance == null) {
            synchronized (MMKVUtil.class) {
                if (instance == null) {
                    instance = new MMKVUtil();
                }
            }
        }
        return instance;
    }

    public String getString(String key, String defaultValue) {
        // Returns defaultValue when no string is stored under the key.
        return mmkv.decodeString(key, defaultValue);
    }

    public void putString(String key, String value) {
        mmkv.encode(key, value);
    }
}
