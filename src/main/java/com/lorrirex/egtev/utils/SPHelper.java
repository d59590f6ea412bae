/*
 * Singleton wrapper over one private SharedPreferences file that stores primitives and
 * Gson-serialised objects. init must run before any other call, since preferences is null until
 * then. Every read and write locks on the class, and writes use commit, so each set blocks until
 * the value is stored. Objects are stored under the simple name of their class.
 */
package com.lorrirex.egtev.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

/**
 * 便于直接将对象json转成存储
 */

public class SPHelper {

    private SharedPreferences preferences;
    private static SPHelper instance;

    private SPHelper() {

    }

    public static SPHelper getInstance() {
        if (instance == null) {
            instance = new SPHelper();
        }
        return instance;
    }

    /**
     * 初始化文件名
     *
     * @param context 上下文
     */

    public void init(Context context) {
        preferences = context.getSharedPreferences("EGT_SharePreferences", Context.MODE_PRIVATE);
    }

    /**
     * 保存字符串
     *
     * @param key   字符串的键
     * @param value 字符串的值
     */
    public void setString(String key, String value) {
        synchronized (SPHelper.class) {
            preferences.edit().putString(key, value).commit();
        }
    }

    /**
     * 获取字符串
     *
     * @param key 字符串的键
     * @return
     */
    public String getString(String key) {
        synchronized (SPHelper.class) {
            // Missing keys read as defaults: the empty string here, 0 for numbers and false for
            // booleans. So a stored zero or false cannot be told apart from a key that is absent.
            return preferences.getString(key, "");
        }
    }


    public void setInt(String key, int value) {
        synchronized (SPHelper.class) {
            preferences.edit().putInt(key, value).commit();
        }
    }

    public int getInt(String key) {
        synchronized (SPHelper.class) {
            return preferences.getInt(key, 0);
        }
    }

    public void setBoolean(String key, boolean value) {
        synchronized (SPHelper.class) {
            preferences.edit().putBoolean(key, value).commit();
        }
    }

    public boolean getBoolean(String key) {
        synchronized (SPHelper.class) {
            return preferences.getBoolean(key, false);
        }
    }

    public void setFloat(String key, float value) {
        synchronized (SPHelper.class) {
            preferences.edit().putFloat(key, value).commit();
        }
    }

    public float getFloat(String key) {
        synchronized (SPHelper.class) {
            return preferences.getFloat(key, 0f);
        }
    }

    public void setLong(String key, long value) {
        synchronized (SPHelper.class) {
            preferences.edit().putLong(key, value).commit();
        }
    }

    public long getLong(String key) {
        synchronized (SPHelper.class) {
            return preferences.getLong(key, 0l);
        }
    }

    /**
     * 获取以类名为键的Json模型 (值可能为null)
     *
     * @return
     */
    public <T> T getTargetOrNull(Class<T> tClass) {
        // The key is the simple name, so two classes with the same simple name in different
        // packages share one entry.
        String json = getString(tClass.getSimpleName());
        // An absent key reads as the empty default and yields null; malformed stored JSON makes
        // Gson throw instead.
        if ("".equals(json)) {
            return null;
        }
        return new Gson().fromJson(json, tClass);
    }

    /**
     * 获取以类名为键的Json模型 (尽量不为null, 抛异常时,依然可能为null)
     *
     * @param tClass
     * @param <T>
     * @return
     */
    public <T> T getTarget(Class<T> tClass) {
        T target = getTargetOrNull(tClass);
        if (target == null) {
            try {
                // Falls back to a new instance made through the no-arg constructor. A class
                // without an accessible one prints the exception and returns null.
                return tClass.newInstance();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return target;
    }

    /**
     * 存储以类名为键的Json模型 (键可以直接用该对象的的类型, 省去上面的取值时传Class的麻烦)
     *
     * @param json 模型对象
     */
    public void setTarget(Object json) {
        // The runtime class decides the key, so an object saved as a subclass is found only when
        // it is read back with that subclass.
        String className = json.getClass().getSimpleName();
        setString(className, new Gson().toJson(json));
    }

    /**
     * 清空所有信息
     */

    public void clear() {
        synchronized (SPHelper.class) {
            // Removes every key in the file, including objects saved with setTarget.
            preferences.edit().clear().commit();
        }
    }
}
