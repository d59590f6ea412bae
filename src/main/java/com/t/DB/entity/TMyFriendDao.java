/*
 * greenDAO DAO of TMyFriend, in the generator's form: table "TMY_FRIEND", its create and drop SQL,
 * and the binding of entity fields to statement arguments and cursor columns.
 */
package com.t.DB.entity;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

/** 
 * DAO for table "TMY_FRIEND".
*/
public class TMyFriendDao extends AbstractDao<TMyFriend, Long> {

    public static final String TABLENAME = "TMY_FRIEND";

    /**
     * Properties of entity TMyFriend.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The only property is the key, so a row holds nothing but its _id.
         */
        public final static Property Id = new Property(0, long.class, "id", true, "_id");
    }


    public TMyFriendDao(DaoConfig config) {
        super(config);
    }
    
    public TMyFriendDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The single column is INTEGER PRIMARY KEY, so the row's id is its SQLite rowid.
        db.execSQL("CREATE TABLE " + constraint + "\"TMY_FRIEND\" (" + //
                "\"_id\" INTEGER PRIMARY KEY NOT NULL);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TMY_FRIEND\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, TMyFriend entity) {
        // The statement is reused, so it is cleared before the one argument, the id at index 1, is
        // bound.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, TMyFriend entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.getLong(offset + 0);
    }    

    @Override
    public TMyFriend readEntity(Cursor cursor, int offset) {
        // The key at offset + 0 is the entity's whole content.
        TMyFriend entity = new TMyFriend( //
            cursor.getLong(offset + 0) //
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, TMyFriend entity, int offset) {
        entity.setId(cursor.getLong(offset + 0));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(TMyFriend entity, long rowId) {
        // The rowid SQLite assigns on insert is the _id, and it is written back as the entity's
        // key.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(TMyFriend entity) {
        // A null entity gives a null key.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(TMyFriend entity) {
        // The key is a primitive long, so every entity has one. This check is not supported and
        // throws on every call.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
