/*
 * Stores strings, booleans and JSON-serialized objects in named private SharedPreferences files.
 * Every call takes the context and file name, so nothing is cached between calls. Objects go
 * through the shared Gson instance and are stored as plain strings, so putBean and getBean must
 * use the same key and a compatible type.
 */
package com.galrevan.autolink.link.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

public class SharePreferenceUtil {

    private static SharePreferenceUtil instance;
    private String name = "egl";

    public static SharePreferenceUtil getInstance() {
        if (instance == null) {
            instance = new SharePreferenceUtil();
        }
        return instance;
    }

    public void putString(Context context, String spName, String key, String value) {
        SharedPreferences pre = context.getSharedPreferences(spName, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = pre.edit();
        edit.putString(key, value);
        // apply() writes in the background and reports nothing, unlike putBoolean, which uses
        // commit().
        edit.apply();
    }

    public String getString(Context context, String spName, String key) {
        SharedPreferences pre = context.getSharedPreferences(spName, Context.MODE_PRIVATE);
        // A missing key reads as an empty string, so a stored empty value and an absent key look
        // the same.
        return pre.getString(key, "");
    }

    public String getString(Context context, String spName, String key, String defaultValue) {
        SharedPreferences pre = context.getSharedPreferences(spName, Context.MODE_PRIVATE);
        return pre.getString(key, defaultValue);
    }

    public boolean putBoolean(Context context, String spName, String key, boolean value) {
        SharedPreferences pre = context.getSharedPreferences(spName, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = pre.edit();
        edit.putBoolean(key, value);
        // commit() writes synchronously and returns false if the write failed.
        return edit.commit();
    }

    public boolean getBoolean(Context context, String spName, String key, boolean defaultBoolean) {
        SharedPreferences pre = context.getSharedPreferences(spName, Context.MODE_PRIVATE);
        return pre.getBoolean(key, defaultBoolean);
    }

    public <T> void putBean(Context context, String spName, String key, T t) {
        String s = GsonUtil.getGsonInstance().toJson(t);
        // Stored as a JSON string under the key, so it can also be read back with getString.
        putString(context, spName, key, s);
    }

    public <T> T getBean(Context context, String spName, String key, Class<T> type) {
        String string = getString(context, spName, key, "");
        // A missing key and an empty stored string both give null, so callers must handle null
        // rather than an empty object.
        if (TextUtils.isEmpty(string)) {
            return null;
        }
        return GsonUtil.getGsonInstance().fromJson(string, type);
    }

    public void remove(Context context, String spName, String key) {
        SharedPreferences pre = context.getSharedPreferences(spName, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = pre.edit();
        edit.remove(key);
        edit.apply();
    }

}
