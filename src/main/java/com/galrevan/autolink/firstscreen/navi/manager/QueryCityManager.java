/*
 * Converts six-digit region codes into province, city and district names by looking them up in a
 * database obtained through CityCodeDbManager. The constructor opens the database once.
 * getInstance keeps a single instance, built from the first Context passed in, using
 * double-checked locking on a volatile field. Each query builds the code for the level it wants by
 * keeping a prefix of the code and padding it with zeros.
 */
package com.galrevan.autolink.firstscreen.navi.manager;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.galrevan.autolink.firstscreen.navi.utils.CityCodeDbManager;

/**
 * 城市代码 数据库 查询管理类
 * provinceName 省级位置   2位   110000  北京   比如  11+  00  00
 * cityName  市级名称   4位  110100 北京市     比如  1101 00
 * distrctName 区级名称   6位   110101  东城区
 */

public class QueryCityManager {
    private CityCodeDbManager cityCodeDbManager;
    private SQLiteDatabase citySqLiteDatabase;
    private volatile static QueryCityManager queryCityManager = null;

    private QueryCityManager(Context context) {
        cityCodeDbManager = new CityCodeDbManager(context);
        citySqLiteDatabase = cityCodeDbManager.getDataBase(context.getPackageName());
    }

    public static QueryCityManager getInstance(Context context) {
        if (queryCityManager == null) {
            synchronized (QueryCityManager.class) {
                if (queryCityManager == null) {
                    queryCityManager = new QueryCityManager(context);
                }
            }
        }
        return queryCityManager;
    }

    /**
     * adCode为 110105 北京市朝阳区
     */
    public String queryAddress(String adCode) {
        // For 110105 the city prefix is 1101, so rows 110100 and 110105 are looked up and the
        // result is city name, a hyphen, then district name. A code shorter than four characters
        // makes substring throw.
        String city = adCode.substring(0, 4);
        String cityname = cityCodeDbManager.query(citySqLiteDatabase, city + "00");
        String district = cityCodeDbManager.query(citySqLiteDatabase, adCode);
        return cityname + "-" + district;
    }

    /**
     * adCode为 110105 北京市朝阳区
     */
    public String queryCityName(String adCode) {
        String city = adCode.substring(0, 4);
        String cityname = cityCodeDbManager.query(citySqLiteDatabase, city + "00");
        // Removes every occurrence of the 市辖区 text and keeps the rest of the city name.
        if (cityname.contains("市辖区")) {
            cityname = cityname.replace("市辖区", "");
        }
        return cityname;
    }

    /**
     * adCode为 110105 北京市朝阳区
     */
    public String queryDistrict(String adCode) {
        // The district row is keyed by the full code exactly as given.
        String district = cityCodeDbManager.query(citySqLiteDatabase, adCode);
        return district;
    }

    /**
     * adCode为 110105 北京市朝阳区
     */
    public String queryProvince(String adCode) {
        // For 110105 the prefix 11 is padded to 110000, which is the province row.
        String city = adCode.substring(0, 2);
        String provinceName = cityCodeDbManager.query(citySqLiteDatabase, city + "0000");
        return provinceName;
    }


}
