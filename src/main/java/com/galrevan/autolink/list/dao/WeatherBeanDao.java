/*
 * Maps WeatherBean objects to rows of the WEATHER_BEAN SQLite table for greenDAO's AbstractDao.
 * Properties fixes each field's ordinal and column name. createTable builds the columns in that
 * same order. bindValues writes fields to statement parameters numbered ordinal + 1, and both
 * readEntity forms read cursor columns offset + ordinal. The key is cityID, stored in "_id", and
 * the row id SQLite assigns on insert is written back into the entity. Properties, createTable,
 * both bindValues and both readEntity must keep one column order, or values land in the wrong
 * fields.
 */
package com.galrevan.autolink.list.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.galrevan.autolink.firstscreen.navi.database.weather.WeatherBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "WEATHER_BEAN".
*/
public class WeatherBeanDao extends AbstractDao<WeatherBean, Long> {

    public static final String TABLENAME = "WEATHER_BEAN";

    /**
     * Properties of entity WeatherBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The key property maps to the "_id" column, not CITY_ID, and its ordinal 0 is the cursor
         * column readKey reads.
         */
        public final static Property CityID = new Property(0, Long.class, "cityID", true, "_id");
        public final static Property CityName = new Property(1, String.class, "cityName", false, "CITY_NAME");
        public final static Property ProvinceName = new Property(2, String.class, "provinceName", false, "PROVINCE_NAME");
        public final static Property WeatherDescription = new Property(3, String.class, "weatherDescription", false, "WEATHER_DESCRIPTION");
        public final static Property DPicNum = new Property(4, String.class, "dPicNum", false, "D_PIC_NUM");
        public final static Property DTem = new Property(5, String.class, "dTem", false, "D_TEM");
        public final static Property NTem = new Property(6, String.class, "nTem", false, "N_TEM");
        /**
         * Latitude and longitude are primitive doubles, so their columns are NOT NULL and the code
         * binds and reads them with no null check.
         */
        public final static Property Latitude = new Property(7, double.class, "latitude", false, "LATITUDE");
        public final static Property Longitude = new Property(8, double.class, "longitude", false, "LONGITUDE");
        public final static Property DpicUrl = new Property(9, String.class, "dpicUrl", false, "DPIC_URL");
    }


    public WeatherBeanDao(DaoConfig config) {
        super(config);
    }
    
    public WeatherBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists set, creating over an existing table does nothing; without it, SQLite
        // raises an error because the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // "_id" is INTEGER PRIMARY KEY AUTOINCREMENT, so an insert that leaves it NULL gets a new
        // id from SQLite.
        db.execSQL("CREATE TABLE " + constraint + "\"WEATHER_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: cityID
                "\"CITY_NAME\" TEXT," + // 1: cityName
                "\"PROVINCE_NAME\" TEXT," + // 2: provinceName
                "\"WEATHER_DESCRIPTION\" TEXT," + // 3: weatherDescription
                "\"D_PIC_NUM\" TEXT," + // 4: dPicNum
                "\"D_TEM\" TEXT," + // 5: dTem
                "\"N_TEM\" TEXT," + // 6: nTem
                "\"LATITUDE\" REAL NOT NULL ," + // 7: latitude
                "\"LONGITUDE\" REAL NOT NULL ," + // 8: longitude
                "\"DPIC_URL\" TEXT);"); // 9: dpicUrl
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists set, dropping a missing table does nothing instead of raising an SQL
        // error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"WEATHER_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, WeatherBean entity) {
        // Statements can be reused, and null fields below are skipped rather than bound; clearing
        // first makes a skipped parameter NULL instead of a value left from an earlier entity.
        stmt.clearBindings();
 
        Long cityID = entity.getCityID();
        if (cityID != null) {
            // A null cityID leaves parameter 1 unbound (NULL), so SQLite generates the id on
            // insert and updateKeyAfterInsert stores it.
            stmt.bindLong(1, cityID);
        }
 
        String cityName = entity.getCityName();
        if (cityName != null) {
            stmt.bindString(2, cityName);
        }
 
        String provinceName = entity.getProvinceName();
        if (provinceName != null) {
            stmt.bindString(3, provinceName);
        }
 
        String weatherDescription = entity.getWeatherDescription();
        if (weatherDescription != null) {
            stmt.bindString(4, weatherDescription);
        }
 
        String dPicNum = entity.getDPicNum();
        if (dPicNum != null) {
            stmt.bindString(5, dPicNum);
        }
 
        String dTem = entity.getDTem();
        if (dTem != null) {
            stmt.bindString(6, dTem);
        }
 
        String nTem = entity.getNTem();
        if (nTem != null) {
            stmt.bindString(7, nTem);
        }
        // Parameters 8 and 9 are always bound because the getters return primitives.
        stmt.bindDouble(8, entity.getLatitude());
        stmt.bindDouble(9, entity.getLongitude());
 
        String dpicUrl = entity.getDpicUrl();
        if (dpicUrl != null) {
            stmt.bindString(10, dpicUrl);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, WeatherBean entity) {
        // Repeats the DatabaseStatement version for the plain Android SQLiteStatement; both must
        // bind the same parameters in the same order.
        stmt.clearBindings();
 
        Long cityID = entity.getCityID();
        if (cityID != null) {
            stmt.bindLong(1, cityID);
        }
 
        String cityName = entity.getCityName();
        if (cityName != null) {
            stmt.bindString(2, cityName);
        }
 
        String provinceName = entity.getProvinceName();
        if (provinceName != null) {
            stmt.bindString(3, provinceName);
        }
 
        String weatherDescription = entity.getWeatherDescription();
        if (weatherDescription != null) {
            stmt.bindString(4, weatherDescription);
        }
 
        String dPicNum = entity.getDPicNum();
        if (dPicNum != null) {
            stmt.bindString(5, dPicNum);
        }
 
        String dTem = entity.getDTem();
        if (dTem != null) {
            stmt.bindString(6, dTem);
        }
 
        String nTem = entity.getNTem();
        if (nTem != null) {
            stmt.bindString(7, nTem);
        }
        stmt.bindDouble(8, entity.getLatitude());
        stmt.bindDouble(9, entity.getLongitude());
 
        String dpicUrl = entity.getDpicUrl();
        if (dpicUrl != null) {
            stmt.bindString(10, dpicUrl);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the cursor column where this entity's columns begin, and the key is the first
        // of them; SQL NULL becomes a null Long.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public WeatherBean readEntity(Cursor cursor, int offset) {
        // Each object field turns SQL NULL into Java null; latitude and longitude are read
        // directly because their columns are NOT NULL.
        WeatherBean entity = new WeatherBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // cityID
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // cityName
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // provinceName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // weatherDescription
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // dPicNum
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // dTem
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // nTem
            cursor.getDouble(offset + 7), // latitude
            cursor.getDouble(offset + 8), // longitude
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9) // dpicUrl
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, WeatherBean entity, int offset) {
        // Refills an existing entity in place with the same column mapping the constructor form
        // uses.
        entity.setCityID(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCityName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setProvinceName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setWeatherDescription(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setDPicNum(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setDTem(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setNTem(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setLatitude(cursor.getDouble(offset + 7));
        entity.setLongitude(cursor.getDouble(offset + 8));
        entity.setDpicUrl(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(WeatherBean entity, long rowId) {
        // The insert's row id becomes cityID, so an entity inserted with a null cityID that
        // receives row id 7 then returns 7 from getKey.
        entity.setCityID(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(WeatherBean entity) {
        // A null entity gives a null key rather than an exception.
        if(entity != null) {
            return entity.getCityID();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(WeatherBean entity) {
        // Unlike getKey, this reads the entity with no null check, so it needs a non-null entity.
        return entity.getCityID() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets the base class run updates on entities of this type.
        return true;
    }

}
