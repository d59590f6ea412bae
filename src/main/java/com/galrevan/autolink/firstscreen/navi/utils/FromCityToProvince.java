/*
 * The province of a city name (as the region code database names it, "市辖区" left off), found
 * through the city's code in CityCodeDbManager's database; "" when the city is not known.
 */
package com.galrevan.autolink.firstscreen.navi.utils;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.galrevan.autolink.application.MyApplication;

public class FromCityToProvince {

    public static String findObjectProvince(String cityName) {
        CityCodeDbManager manager = new CityCodeDbManager(MyApplication.getInstance());
        SQLiteDatabase db = manager.getDataBase(MyApplication.getInstance().getPackageName());
        try (Cursor cursor = db.rawQuery("SELECT code FROM citycode WHERE code LIKE '____00' AND code NOT LIKE '__0000'"
                + " AND (name = ? OR name = ? || '市辖区')", new String[]{cityName, cityName})) {
            return cursor.moveToFirst() ? manager.query(db, cursor.getString(0).substring(0, 2) + "0000") : "";
        }
    }
}
