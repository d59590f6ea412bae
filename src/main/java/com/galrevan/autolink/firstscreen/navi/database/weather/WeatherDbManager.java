/*
 * The greenDAO session of the weather table's database ("navi_weather.db"), opened once through
 * DBHelper on the first call.
 */
package com.galrevan.autolink.firstscreen.navi.database.weather;

import android.content.Context;

import com.galrevan.autolink.list.dao.DBHelper;
import com.galrevan.autolink.list.dao.DaoSession;

public class WeatherDbManager {

    private static DaoSession daoSession;

    public static synchronized DaoSession getDaoSession(Context context) {
        if (daoSession == null) {
            daoSession = DBHelper.getInstance().initDatabase(context.getApplicationContext(), "navi_weather.db");
        }
        return daoSession;
    }
}
