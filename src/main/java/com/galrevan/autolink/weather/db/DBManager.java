/*
 * Opens a SQLite database file in the app's private databases directory, copying the bundled asset
 * of the same name there the first time, and runs lookups and edits on its tables. Callers first
 * get a SQLiteDatabase from getDataBase and pass it into every other method, since the class keeps
 * no open database of its own. The read methods look up one row by id, code or name in the
 * weatherdb, yahoo, citycode and wind_direction tables. The useraddcity table holds the user's
 * saved cities, which can be inserted, deleted and listed. Every query catches its own exceptions
 * and falls back to an empty string, 0 or an empty list.
 */
package com.galrevan.autolink.weather.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;

import com.galrevan.autolink.weather.bean.CityListBean;
import com.galrevan.autolink.weather.util.Logger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class DBManager {
    /**
     * Serves both as the on-disk file name and as the asset name read in getDataBase, so the two
     * must stay the same.
     */
    private String DB_NAME = "weather.db3";
    private Context mContext;

    public DBManager(Context context) {
        mContext = context;
    }

    public SQLiteDatabase getDataBase(String packName) {
        // With packName "a.b" this gives /data/data/a.b/databases/weather.db3.
        String dbPath = "/data/data/" + packName
                + "/databases/"+DB_NAME;
        File file = new File(dbPath);
        // The copy runs only when the file is missing; an existing file is opened as it is,
        // whatever it contains.
        if(!file.exists()){
            file.getParentFile().mkdirs();
            try {
                // A failure here is only logged, and the copy below still tries to open the path
                // for writing.
                file.createNewFile();
            } catch (IOException e) {
                Logger.error("createNewFile Exception:"+e.toString());
            }
            // Copy the bundled database from assets on first use
            try {
                FileOutputStream fo = new FileOutputStream(dbPath);
                InputStream in = mContext.getAssets().open(DB_NAME);
                // The copy streams in 1 KB chunks, and read returns -1 once the end of the asset
                // is reached.
                byte[] buffer = new byte[1024];
                int length;
                while((length = in.read(buffer))!=-1){
                    fo.write(buffer, 0, length);
                }
                in.close();
                fo.close();
            } catch (IOException e) {
                // After a copy error the stack trace is printed, the incomplete file is removed so
                // a later launch copies again, and an empty in-memory database is returned.
                e.printStackTrace();
                file.delete();
                return SQLiteDatabase.create(null);
            }
            
        }
        // A null cursor factory uses the default cursors, and an empty database is created if no
        // file exists.
        SQLiteDatabase sqlDB = SQLiteDatabase.openOrCreateDatabase(dbPath, null);
        return sqlDB;
    }
    
    public String getInnerSDCardPath(){
        return Environment.getExternalStorageDirectory().getPath();
    } 
    
    /**
     * Reads the value column of the weatherdb row whose id equals code. The bound ? parameter
     * means code needs no quoting.
     */
    public String queryWeather(SQLiteDatabase sqliteDB, String code) {
        String dataTxt = "";
        try {
            String table = "weatherdb";
            Cursor cursor = sqliteDB.rawQuery(
                            "select * from " + table + " where id = ?",
                            new String[] { code });
            // Only the first matching row is read. When there is no match the result stays "".
            if (cursor.moveToFirst()) {
                dataTxt = cursor.getString(cursor.getColumnIndex("value"));
            }
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
       
        return dataTxt;
    }
    
    /**
     * Works the same as queryWeather but on the yahoo table, and also logs any exception through
     * Logger.debug.
     */
    public String queryYahooWeather(SQLiteDatabase sqliteDB, String code) {
       String dataTxt = "";
       try {
           String table = "yahoo";
           Cursor cursor = sqliteDB.rawQuery(
                           "select * from " + table + " where id = ?",
                           new String[] { code });
           if (cursor.moveToFirst()) {
               dataTxt = cursor.getString(cursor.getColumnIndex("value"));
           }
           cursor.close();
       } catch (Exception e) {
           Logger.debug("Exception = " + e.toString());
           e.printStackTrace();
       }
      
       return dataTxt;
    }
    /**
     * Returns 0 both when no city matches and when an exception is caught, so a caller cannot tell
     * the two cases apart.
     */
    public int queryCityCode(SQLiteDatabase sqliteDB, String cityName) {
        int cityCode = 0;
        try {
            String table = "citycode";
            Cursor cursor = sqliteDB.rawQuery(
                            "select * from " + table + " where city = ?",
                            new String[] { cityName });
            if (cursor.moveToFirst()) {
                cityCode = cursor.getInt(cursor.getColumnIndex("code"));
            }
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
       
        return cityCode;
    }
    
    /**
     * Reads the pic column of the weatherdb row whose id equals Picid.
     */
    public String queryPic(SQLiteDatabase sqliteDB, String Picid,Context context) {
        String dataTxt = "";
        try {
            String table = "weatherdb";
            Cursor cursor = sqliteDB.rawQuery(
                            "select * from " + table + " where id = ?",
                            new String[] { Picid });
            if (cursor.moveToFirst()) {
                dataTxt = cursor.getString(cursor.getColumnIndex("pic"));
            }
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        
        return dataTxt;
    }
    
    /**
     * Reads the pic column of the yahoo row with the given id.
     */
    public String queryYahooPic(SQLiteDatabase sqliteDB, String code) {
       String dataTxt = "";
       try {
           String table = "yahoo";
           Cursor cursor = sqliteDB.rawQuery(
                           "select * from " + table + " where id = ?",
                           new String[] { code });
           if (cursor.moveToFirst()) {
               dataTxt = cursor.getString(cursor.getColumnIndex("pic"));
           }
           cursor.close();
       } catch (Exception e) {
           e.printStackTrace();
       }
      
       return dataTxt;
    }
    /**
     * Reads the bg column of the yahoo row with the given id.
     */
    public String queryYahooBg(SQLiteDatabase sqliteDB, String code) {
       String dataTxt = "";
       try {
           String table = "yahoo";
           Cursor cursor = sqliteDB.rawQuery(
                           "select * from " + table + " where id = ?",
                           new String[] { code });
           if (cursor.moveToFirst()) {
               dataTxt = cursor.getString(cursor.getColumnIndex("bg"));
           }
           cursor.close();
       } catch (Exception e) {
           e.printStackTrace();
       }
      
       return dataTxt;
    }
    
    public List<CityListBean> queryCityList(SQLiteDatabase sqliteDB, String str,int type) {
        List<CityListBean> cityList = new ArrayList<>();
        try {
            String table = "citycode";
            // This is a prefix match on either the Chinese name or the pinyin: str "bei" becomes
            // the pattern "bei%" for both columns.
            Cursor cursor = sqliteDB.rawQuery(
                    "select * from "+table+" where city like ? or citypinyin like ?",
                    new String[] { str+"%",str+"%"});
            while (cursor.moveToNext()) { 
                    int cityCode = cursor.getInt(cursor.getColumnIndex("code"));
                    String cityName = cursor.getString(cursor.getColumnIndex("city"));
                    String cityPinyin = cursor.getString(cursor.getColumnIndex("citypinyin"));
                    String province = cursor.getString(cursor.getColumnIndex("pCode"));
                    String pid = cursor.getString(cursor.getColumnIndex("pId"));
                    Logger.debug("queryCityList city " + cityName + " province:" + province + " pid" + pid);
                    // A row whose pId is "0", or whose pCode is null, skips the name test. Any
                    // other row is kept past the test only if its city name contains one of the
                    // three listed markers; otherwise the loop moves to the next row. Every row
                    // kept becomes a bean of the given type; the table has no weather code.
                    if(!"0".equals(pid) && province != null) {
                        Logger.debug("############################");
                        if(cityName.contains("市") || cityName.contains("自治州") || cityName.contains("地区")) {
                            Logger.debug("cityName:" + cityName + " citypinyin:" + cityPinyin + " province:" + province);
                        } else {
                            Logger.debug("continue");
                            continue;
                        }
                    }
                    cityList.add(new CityListBean(type, pid, cityCode, cityName, cityPinyin, province, "——", null));
            }
            // Closed after the loop has run over every row.
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        
        return cityList;
    }
    
    /**
     * Reverse lookup that returns the city name for a code, or "" if none matches.
     */
    public String queryPCityName(SQLiteDatabase sqliteDB, String code) {
        String cityName = "";
        try {
            String table = "citycode";
            Cursor cursor = sqliteDB.rawQuery(
                            "select * from "+table+" where code = ?",
                            new String[] { code });
            if (cursor.moveToFirst()) {
                cityName = cursor.getString(cursor.getColumnIndex("city"));
            }
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
       
        return cityName;
    }
    
    /**
     * Needs an exact match on both pinyin and pCode. Unlike the other lookups, the cursor here is
     * closed whether or not a row was found.
     */
    public String queryCityName(SQLiteDatabase sqliteDB, String str, String code) {
        String cityName = "";
        try {
            String table = "citycode";
            Cursor cursor = sqliteDB.rawQuery(
                            "select * from "+table+" where citypinyin = ? and pCode = ?",
                            new String[] { str, code });
            if (cursor.moveToFirst()) {
                cityName = cursor.getString(cursor.getColumnIndex("city"));
            }
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
       
        return cityName;
    }
    
    /**
     * Copies the bean's fields into the matching useraddcity columns. The city code is stored as a
     * Long, and wcode takes the bean's getCode value.
     */
    public boolean insertUserAddCity(SQLiteDatabase sqliteDB, CityListBean mCityListBean) {
        ContentValues cv = new ContentValues();
        cv.put("code", Long.valueOf(mCityListBean.getCityCode()));
        cv.put("city", mCityListBean.getCityName());
        cv.put("citypinyin", mCityListBean.getCityPinyin());
        cv.put("pCode", mCityListBean.getpCode());
        cv.put("pId", mCityListBean.getpId());
        cv.put("wcode",mCityListBean.getCode());
        String table = "useraddcity";
        try {
            // The result is false when an exception escapes or when insert returns -1.
            long rowId = sqliteDB.insert(table, null, cv);
            cv.clear();
            if (rowId == -1) {
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }
    
    public boolean deleteUserAddCity(SQLiteDatabase sqliteDB, CityListBean mCityListBean) {
        String table = "useraddcity";
        try {
            // Removes every saved row with this city code. The method still returns true when no
            // row matched.
            sqliteDB.delete(table, "code = ?", new String[]{String.valueOf(mCityListBean.getCityCode())});
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }
    
    public List<CityListBean> queryAddCity(SQLiteDatabase sqliteDB) {
        List<CityListBean> cityList = new ArrayList<>();
        try {
            // There is no ORDER BY, so the list comes back in whatever order SQLite returns the
            // rows.
            Cursor cursor = sqliteDB.rawQuery("select * from useraddcity", null);
            while (cursor.moveToNext()) {
                    int cityCode = cursor.getInt(cursor.getColumnIndex("code"));
                    String cityName = cursor.getString(cursor.getColumnIndex("city"));
                    String cityPinyin = cursor.getString(cursor.getColumnIndex("citypinyin"));
                    String province = cursor.getString(cursor.getColumnIndex("pCode"));
                    String pId = cursor.getString(cursor.getColumnIndex("pId"));
                    String net_wcode = cursor.getString(cursor.getColumnIndex("wcode"));
                    Logger.debug("cityCode:"+cityCode+" city:"+cityName+" citypinyin:"+cityPinyin+" province:"+province);
                    // Each bean is built with the fixed values 2 and "——" in those argument
                    // places, plus the stored wcode.
                    CityListBean mCityListBean = new CityListBean(2, pId, cityCode, cityName, cityPinyin, province, "——",net_wcode);
                    cityList.add(mCityListBean);
            }
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        
        return cityList;
    }

    /**
     * Maps a wind id to its text in the wind_direction column, or to "" if nothing matches.
     */
    public String queryWindDirection(SQLiteDatabase sqliteDB, String wd) {
        String windDirection = "";
        String table = "wind_direction";
        try {
            Cursor cursor = sqliteDB.rawQuery(
                    "select * from " + table + " where id" + " = ?",
                    new String[] { wd });
            if (cursor.moveToFirst()) {
                windDirection = cursor.getString(cursor
                        .getColumnIndex("wind_direction"));
            }
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return windDirection;
    }
}
