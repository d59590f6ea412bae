/*
 * greenDAO DAO of FriendRequest, in the generator's form: table "FRIEND_REQUEST", its create and drop SQL,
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
 * DAO for table "FRIEND_REQUEST".
*/
public class FriendRequestDao extends AbstractDao<FriendRequest, Long> {

    public static final String TABLENAME = "FRIEND_REQUEST";

    /**
     * Properties of entity FriendRequest.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, long.class, "id", true, "_id");
        /**
         * The field is an int but the Property declares int.class, so queries compare it as a
         * number.
         */
        public final static Property Order = new Property(1, int.class, "order", false, "ORDER");
    }


    public FriendRequestDao(DaoConfig config) {
        super(config);
    }
    
    public FriendRequestDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // ORDER is an SQL keyword; the double quotes let it be used as a column name. Any
        // hand-written query on this table needs the same quotes.
        db.execSQL("CREATE TABLE " + constraint + "\"FRIEND_REQUEST\" (" + //
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + //
                "\"ORDER\" INTEGER NOT NULL);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FRIEND_REQUEST\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, FriendRequest entity) {
        // Both columns are NOT NULL and both fields are primitives, so every argument is bound on
        // each call. Clearing only resets the reused statement.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
        // The int order is widened to long for binding; it is read back with getInt.
        stmt.bindLong(2, entity.getOrder());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, FriendRequest entity) {
        // Binds the same way as the DatabaseStatement overload, but on the platform
        // SQLiteStatement.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, entity.getOrder());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.getLong(offset + 0);
    }    

    @Override
    public FriendRequest readEntity(Cursor cursor, int offset) {
        // Column offset + 0 is the key and offset + 1 is ORDER. For example, the row (12, 3) gives
        // a FriendRequest with id 12 and order 3.
        FriendRequest entity = new FriendRequest( //
            cursor.getLong(offset + 0), //
            cursor.getInt(offset + 1) //
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, FriendRequest entity, int offset) {
        // Fills an existing instance in place, reading the same two columns.
        entity.setId(cursor.getLong(offset + 0));
        entity.setOrder(cursor.getInt(offset + 1));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(FriendRequest entity, long rowId) {
        // _id is the rowid, so the id that SQLite assigned on insert becomes the entity's key.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(FriendRequest entity) {
        // A null entity gives a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(FriendRequest entity) {
        // The key is a primitive long, so every entity has one. This check is not supported and
        // throws on every call.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
