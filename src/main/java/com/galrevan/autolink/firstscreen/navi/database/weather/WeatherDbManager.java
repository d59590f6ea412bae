/*
 * The greenDAO session of the weather table's database ("navi_weather.db"), opened through DBHelper
 * (which keeps one session per database).
 */
package com.galrevan.autolink.firstscreen.navi.database.weather;

import android.content.Context;

import com.galrevan.autolink.list.dao.DBHelper;
import com.galrevan.autolink.list.dao.DaoSession;

public class WeatherDbManager {

    public static DaoSession getDaoSession(Context context) {
        return DBHelper.getInstance().initDatabase(context, "navi_weather.db");
    }
}
