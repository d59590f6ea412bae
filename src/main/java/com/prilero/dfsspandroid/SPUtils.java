/*
 * The certificate library's own preferences file: saves and reads strings by key.
 */
package com.prilero.dfsspandroid;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Created once per process by the first getInstace call and shared after that; the Context passed
 * to later calls is not used.
 */
public class SPUtils {
    private static final String SP_NAME = "dfsspandroid";

    private static SPUtils mSPUtils = null;

    private final SharedPreferences sp;

    private SPUtils(Context context) {
        // The application context is taken so that the singleton never holds on to the Activity or
        // Service passed in.
        sp = context.getApplicationContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public static synchronized SPUtils getInstace(Context context) {
        if (mSPUtils == null) {
            mSPUtils = new SPUtils(context);
        }
        return mSPUtils;
    }

    public void save(String key, String value) {
        // apply writes to disk in the background, but getString sees the new value at once; a null
        // value removes the key.
        sp.edit().putString(key, value).apply();
    }

    public String getString(String key, String defValue) {
        return sp.getString(key, defValue);
    }
}
