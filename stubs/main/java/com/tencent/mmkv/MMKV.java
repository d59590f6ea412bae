/*
 * Stand-in for Tencent's MMKV key-value store (the served AAR loads a native library that can't
 * run under Robolectric): the members the app calls, each store kept in the application's
 * SharedPreferences file "mmkv.<id>".
 */
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

public class MMKV {

    private static Context context;

    private final String id;

    private MMKV(String id) {
        this.id = id;
    }

    /** Remembers the application whose files hold the stores; returns the stores' folder. */
    public static String initialize(Context ctx) {
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
        return context.getFilesDir().getParent() + "/shared_prefs";
    }

    public static MMKV defaultMMKV() {
        return mmkvWithID("mmkv.default");
    }

    public static MMKV mmkvWithID(String mmapID) {
        if (context == null) {
            throw new IllegalStateException("You should Call MMKV.initialize() first.");
        }
        return new MMKV(mmapID);
    }

    // read at each call, so a store follows the application last given to initialize
    private SharedPreferences prefs() {
        return context.getSharedPreferences("mmkv." + id, Context.MODE_PRIVATE);
    }

    public boolean encode(String key, String value) {
        prefs().edit().putString(key, value).commit();
        return true;
    }

    public boolean encode(String key, boolean value) {
        prefs().edit().putBoolean(key, value).commit();
        return true;
    }

    public boolean encode(String key, int value) {
        prefs().edit().putInt(key, value).commit();
        return true;
    }

    public boolean encode(String key, long value) {
        prefs().edit().putLong(key, value).commit();
        return true;
    }

    public boolean encode(String key, float value) {
        prefs().edit().putFloat(key, value).commit();
        return true;
    }

    public String decodeString(String key) {
        return decodeString(key, null);
    }

    public String decodeString(String key, String defaultValue) {
        return prefs().getString(key, defaultValue);
    }

    public boolean decodeBool(String key, boolean defaultValue) {
        return prefs().getBoolean(key, defaultValue);
    }

    public void clearAll() {
        prefs().edit().clear().commit();
    }
}
