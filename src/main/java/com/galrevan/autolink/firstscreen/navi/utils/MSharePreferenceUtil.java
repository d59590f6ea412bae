/*
 * Stores and reads simple values and Gson-serialised objects in one private SharedPreferences file
 * named "mpreference". Callers get the shared object from getInstance, which also creates the Gson
 * used by the list and object methods. Every method reopens the file from the Context passed in,
 * so any Context of the app reaches the same data. Every write uses commit, so it blocks until
 * written and returns whether the write succeeded.
 */
package com.galrevan.autolink.firstscreen.navi.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class  MSharePreferenceUtil {
    private static MSharePreferenceUtil instance;
    /**
     * Created only inside getInstance, so putListData, getListData, putObj and getObj depend on
     * getInstance having run first.
     */
    private static Gson gson;

    public static MSharePreferenceUtil getInstance() {
        if (instance == null) {
            instance = new MSharePreferenceUtil();
        }
        if (gson == null) {
            gson = new Gson();
        }
        return instance;
    }

    public boolean putInt(Context context, String key, int value) {
        SharedPreferences sp = context.getSharedPreferences("mpreference", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, value);
        return editor.commit();
    }

    public int getInt(Context context, String key, int defaultValue) {
        SharedPreferences sp = context.getSharedPreferences("mpreference", Context.MODE_PRIVATE);
        return sp.getInt(key, defaultValue);
    }


    public boolean putLong(Context context, String key, long value) {
        SharedPreferences sp = context.getSharedPreferences("mpreference", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putLong(key, value);
        return editor.commit();
    }

    public long getLong(Context context, String key, long defaultValue) {
        SharedPreferences sp = context.getSharedPreferences("mpreference", Context.MODE_PRIVATE);
        return sp.getLong(key, defaultValue);
    }

    /**
     * A missing key returns the empty string rather than null, so callers cannot tell an absent
     * key from a stored empty value.
     */
    public String getString(Context context, String key) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("mpreference", Context.MODE_PRIVATE);
        String value = sharedPreferences.getString(key, "");
        return value;
    }

    public boolean putString(Context context, String key, String value) {
        SharedPreferences sp = context.getSharedPreferences("mpreference", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(key, value);
        return editor.commit();
    }

    public boolean putBoolean(Context context, String key, boolean value) {
        SharedPreferences sp = context.getSharedPreferences("mpreference", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean(key, value);
        return editor.commit();
    }

    public boolean getBoolean(Context context, String key, boolean defaultBoolean) {
        SharedPreferences sp = context.getSharedPreferences("mpreference", Context.MODE_PRIVATE);
        return sp.getBoolean(key, defaultBoolean);
    }

    /**
     * The list is saved as a JSON string under the key, so it reads back as a list only through
     * getListData with a TypeToken describing the same element type.
     */
    public <T> boolean putListData(Context context, String key, List<T> value) {
        SharedPreferences sp = context.getSharedPreferences("mpreference", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        String storageState = gson.toJson(value);
        editor.putString(key, storageState);
        return editor.commit();
    }

    /**
     * The TypeToken must describe the whole list type, for example new TypeToken<List<Foo>>(){}.
     * Unlike getObj, there is no check here for the empty string returned when the key is missing;
     * that string is passed to Gson as is.
     */
    public <T> List<T> getListData(Context context, String key, TypeToken tk) {
        SharedPreferences sp = context.getSharedPreferences("mpreference", Context.MODE_PRIVATE);
        return gson.fromJson(sp.getString(key, ""), tk.getType());
    }

    public boolean putObj(Context context, String key, Object value) {
        SharedPreferences sp = context.getSharedPreferences("mpreference", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(key, gson.toJson(value));
        return editor.commit();
    }

    /**
     * Returns null when the key is missing or holds an empty string. Otherwise Gson builds an
     * instance of cls, and the caller must cast the result.
     */
    public Object getObj(Context context, String key, Class<?> cls) {
        SharedPreferences sp = context.getSharedPreferences("mpreference", Context.MODE_PRIVATE);
        String json = sp.getString(key, "");
        if (TextUtils.isEmpty(json)) {
            return null;
        } else {
            return gson.fromJson(json, cls);
        }
    }

    /**
     * The boolean returned by commit is discarded, so a failed removal goes unreported.
     */
    public void removeByKey(Context context, String key) {
        SharedPreferences sp = context.getSharedPreferences("mpreference", Context.MODE_PRIVATE);
        sp.edit().remove(key).commit();
    }
}
