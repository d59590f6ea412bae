/*
 * Persists a home place and a company place in two private SharedPreferences files, HOME and
 * COMPANY, under the same four string keys, and clears either file on request. Coordinates are
 * kept as strings, so readers must parse them.
 */
package com.galrevan.autolink.navi.db;

import android.content.Context;
import android.content.SharedPreferences;

public class HomeAndCompanySave {
    /**
     * Each non-null, non-empty argument is written; null or empty ones are skipped, so a value
     * from an earlier save stays, e.g. saving with an empty address leaves the old ADDRESS in
     * place.
     */
    public static void save_home(Context context, String name, String address, String latitude, String longitude) {
        SharedPreferences sp = context.getSharedPreferences("HOME", 0);
        SharedPreferences.Editor editor = sp.edit();
        if (name != null && !"".equals(name)) {
            editor.putString("NAME", name);
        }
        if (address != null && !"".equals(address)) {
            editor.putString("ADDRESS", address);
        }
        if (!(latitude == null || "".equals(latitude))) {
            editor.putString("LATITUDE", latitude);
        }
        if (!(longitude == null || "".equals(longitude))) {
            editor.putString("LONGITUDE", longitude);
        }
        // commit writes synchronously, and its success result is ignored here.
        editor.commit();
    }

    public static void save_company(Context context, String name, String address, String latitude, String longitude) {
        SharedPreferences sp = context.getSharedPreferences("COMPANY", 0);
        SharedPreferences.Editor editor = sp.edit();
        if (name != null && !"".equals(name)) {
            editor.putString("NAME", name);
        }
        if (address != null && !"".equals(address)) {
            editor.putString("ADDRESS", address);
        }
        if (!(latitude == null || "".equals(latitude))) {
            editor.putString("LATITUDE", latitude);
        }
        if (!(longitude == null || "".equals(longitude))) {
            editor.putString("LONGITUDE", longitude);
        }
        editor.commit();
    }

    public static void delete_company(Context context) {
        SharedPreferences sp = context.getSharedPreferences("COMPANY", 0);
        SharedPreferences.Editor editor = sp.edit();
        // clear removes every key in COMPANY, so a later read finds no company at all, not just
        // blank fields.
        editor.clear();
        editor.commit();
    }

    public static void delete_home(Context context) {
        SharedPreferences sp = context.getSharedPreferences("HOME", 0);
        SharedPreferences.Editor editor = sp.edit();
        editor.clear();
        editor.commit();
    }
}
