/*
 * Maps DataUploadBean objects to the DATA_UPLOAD_BEAN table for greenDAO. Unlike the other DAOs
 * here, the key is the last column. The order set by Properties, and used by createTable,
 * bindValues and readEntity, is DURATION, CLICK_COUNT, PROGRAM_TAG, then _id. Insert and update
 * bind in that order, updateKeyAfterInsert stores the assigned row id on the bean, and loads read
 * the four columns from a cursor offset.
 */
package com.galrevan.autolink.list.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.galrevan.autolink.hook.DataUploadBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "DATA_UPLOAD_BEAN".
 */
public class DataUploadBeanDao extends AbstractDao<DataUploadBean, Long> {

    public static final String TABLENAME = "DATA_UPLOAD_BEAN";

    /**
     * Properties of entity DataUploadBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals decide positions: ID at ordinal 3 is bound at slot 4 and read from offset + 3.
         * Changing an ordinal means changing every matching index below.
         */
        public final static Property Duration = new Property(0, String.class, "duration", false, "DURATION");
        public final static Property ClickCount = new Property(1, int.class, "clickCount", false, "CLICK_COUNT");
        public final static Property ProgramTag = new Property(2, String.class, "programTag", false, "PROGRAM_TAG");
        public final static Property ID = new Property(3, Long.class, "ID", true, "_id");
    }


    public DataUploadBeanDao(DaoConfig config) {
        super(config);
    }
    
    public DataUploadBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Only CLICK_COUNT is NOT NULL. DURATION and PROGRAM_TAG may be NULL, and _id is filled by
        // AUTOINCREMENT when it is left NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"DATA_UPLOAD_BEAN\" (" + //
                "\"DURATION\" TEXT," + // 0: duration
                "\"CLICK_COUNT\" INTEGER NOT NULL ," + // 1: clickCount
                "\"PROGRAM_TAG\" TEXT," + // 2: programTag
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT );"); // 3: ID
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DATA_UPLOAD_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DataUploadBean entity) {
        // After clearBindings any null string or ID stays NULL. For example, a bean with duration
        // null, clickCount 2, programTag "a" and ID null binds only slots 2 and 3, and SQLite
        // picks the key.
        stmt.clearBindings();
 
        String duration = entity.getDuration();
        if (duration != null) {
            stmt.bindString(1, duration);
        }
        stmt.bindLong(2, entity.getClickCount());
 
        String programTag = entity.getProgramTag();
        if (programTag != null) {
            stmt.bindString(3, programTag);
        }
 
        Long ID = entity.getID();
        if (ID != null) {
            stmt.bindLong(4, ID);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DataUploadBean entity) {
        // Same slot layout as the DatabaseStatement version; the two must stay identical.
        stmt.clearBindings();
 
        String duration = entity.getDuration();
        if (duration != null) {
            stmt.bindString(1, duration);
        }
        stmt.bindLong(2, entity.getClickCount());
 
        String programTag = entity.getProgramTag();
        if (programTag != null) {
            stmt.bindString(3, programTag);
        }
 
        Long ID = entity.getID();
        if (ID != null) {
            stmt.bindLong(4, ID);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the fourth column, so it is read at offset + 3; with offset 0 that is index
        // 3.
        return cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3);
    }    

    /** @inheritdoc */
    @Override
    public DataUploadBean readEntity(Cursor cursor, int offset) {
        // Constructor arguments follow the column order, so ID is passed last rather than first.
        DataUploadBean entity = new DataUploadBean( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // duration
            cursor.getInt(offset + 1), // clickCount
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // programTag
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3) // ID
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, DataUploadBean entity, int offset) {
        // Refills an existing bean in place, reading the key last at offset + 3.
        entity.setDuration(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setClickCount(cursor.getInt(offset + 1));
        entity.setProgramTag(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setID(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(DataUploadBean entity, long rowId) {
        // Stores the key SQLite assigned on the bean, so later updates and deletes find its row.
        entity.setID(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(DataUploadBean entity) {
        // A null bean yields null rather than throwing.
        if(entity != null) {
            return entity.getID();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(DataUploadBean entity) {
        // The bean must not be null. A bean without an ID is treated as not yet stored.
        return entity.getID() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true allows greenDAO update and refresh operations on these beans.
        return true;
    }
    
}
