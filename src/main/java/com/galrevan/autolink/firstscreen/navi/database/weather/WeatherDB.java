/*
 * Reads and writes WeatherBean rows through the session from WeatherDbManager, fetched anew on
 * each call. Unlike the history store, nothing here checks for duplicates first.
 */
package com.galrevan.autolink.firstscreen.navi.database.weather;

import android.content.Context;

import com.galrevan.autolink.list.dao.WeatherBeanDao;

import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

public class WeatherDB {
    public static void insertData(Context context, WeatherBean bean) {
        // cityID is the table key, so inserting a city already stored breaks the key, and callers
        // must use updateData for that city.
        WeatherDbManager.getDaoSession(context).getWeatherBeanDao().insert(bean);
    }

    public static void deleteAllData(Context context) {
        WeatherDbManager.getDaoSession(context).getWeatherBeanDao().deleteAll();
    }

    public static void updateData(Context context, WeatherBean bean) {
        WeatherDbManager.getDaoSession(context).getWeatherBeanDao().update(bean);
    }

    public static List<WeatherBean> queryAll(Context context) {
        QueryBuilder<WeatherBean> builder = WeatherDbManager.getDaoSession(context).getWeatherBeanDao().queryBuilder()
                .orderDesc(WeatherBeanDao.Properties.CityID);
        return builder.build().list();

    }
}
