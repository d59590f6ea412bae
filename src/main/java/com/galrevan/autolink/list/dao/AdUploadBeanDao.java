/*
 * Maps AdUploadBean objects to the AD_UPLOAD_BEAN table for greenDAO. Each row has an
 * auto-increment key, an ad id string and three int counters. The Properties ordinals fix the
 * column order (_id, AD_ID, CLICK_COUNT, EXP_COUNT, GET_COUNT), and createTable, bindValues and
 * readEntity all follow it. greenDAO binds the bean on insert or update, writes the new row id
 * back through updateKeyAfterInsert, and rebuilds beans from a cursor starting at a given offset.
 */
package com.galrevan.autolink.list.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.galrevan.autolink.hook.AdUploadBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "AD_UPLOAD_BEAN".
 */
public class AdUploadBeanDao extends AbstractDao<AdUploadBean, Long> {

    public static final String TABLENAME = "AD_UPLOAD_BEAN";

    /**
     * Properties of entity AdUploadBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Column names here are upper case with underscores (adId becomes AD_ID), unlike
         * APPENTITY. Only ID is the key, and it maps to _id.
         */
        public final static Property ID = new Property(0, Long.class, "ID", true, "_id");
        public final static Property AdId = new Property(1, String.class, "adId", false, "AD_ID");
        public final static Property ClickCount = new Property(2, int.class, "clickCount", false, "CLICK_COUNT");
        public final static Property ExpCount = new Property(3, int.class, "expCount", false, "EXP_COUNT");
        public final static Property GetCount = new Property(4, int.class, "getCount", false, "GET_COUNT");
    }


    public AdUploadBeanDao(DaoConfig config) {
        super(config);
    }
    
    public AdUploadBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The three counters are NOT NULL because they are ints; only _id and AD_ID may hold NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"AD_UPLOAD_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: ID
                "\"AD_ID\" TEXT," + // 1: adId
                "\"CLICK_COUNT\" INTEGER NOT NULL ," + // 2: clickCount
                "\"EXP_COUNT\" INTEGER NOT NULL ," + // 3: expCount
                "\"GET_COUNT\" INTEGER NOT NULL );"); // 4: getCount
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"AD_UPLOAD_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, AdUploadBean entity) {
        // Clearing first means a null ID or adId is written as NULL, and a NULL key lets SQLite
        // assign the next id.
        stmt.clearBindings();
 
        Long ID = entity.getID();
        if (ID != null) {
            stmt.bindLong(1, ID);
        }
 
        String adId = entity.getAdId();
        if (adId != null) {
            stmt.bindString(2, adId);
        }
        // The bind slot is ordinal + 1, so clickCount (ordinal 2) goes to slot 3 and getCount
        // (ordinal 4) to slot 5; the counters are always bound.
        stmt.bindLong(3, entity.getClickCount());
        stmt.bindLong(4, entity.getExpCount());
        stmt.bindLong(5, entity.getGetCount());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, AdUploadBean entity) {
        // Must match the DatabaseStatement version slot for slot.
        stmt.clearBindings();
 
        Long ID = entity.getID();
        if (ID != null) {
            stmt.bindLong(1, ID);
        }
 
        String adId = entity.getAdId();
        if (adId != null) {
            stmt.bindString(2, adId);
        }
        stmt.bindLong(3, entity.getClickCount());
        stmt.bindLong(4, entity.getExpCount());
        stmt.bindLong(5, entity.getGetCount());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first of the five columns, read at offset + 0; a NULL gives null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public AdUploadBean readEntity(Cursor cursor, int offset) {
        // Reads five consecutive columns starting at offset. With offset 0, _id is at index 0 and
        // GET_COUNT at index 4. Counters use getInt because their columns are NOT NULL.
        AdUploadBean entity = new AdUploadBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // ID
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // adId
            cursor.getInt(offset + 2), // clickCount
            cursor.getInt(offset + 3), // expCount
            cursor.getInt(offset + 4) // getCount
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, AdUploadBean entity, int offset) {
        // Refills an existing bean in place using the same indexes as the constructor path.
        entity.setID(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setAdId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setClickCount(cursor.getInt(offset + 2));
        entity.setExpCount(cursor.getInt(offset + 3));
        entity.setGetCount(cursor.getInt(offset + 4));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(AdUploadBean entity, long rowId) {
        // Stores the key SQLite assigned on the bean, so later updates and deletes target that
        // row.
        entity.setID(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(AdUploadBean entity) {
        // A null bean yields null rather than throwing.
        if(entity != null) {
            return entity.getID();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(AdUploadBean entity) {
        // The bean must not be null. A bean whose ID was never set counts as having no key.
        return entity.getID() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true allows greenDAO update and refresh operations on these beans.
        return true;
    }
    
}
