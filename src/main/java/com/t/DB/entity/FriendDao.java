/*
 * greenDAO DAO of Friend, in the generator's form: table "FRIEND", its create and drop SQL,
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
 * DAO for table "FRIEND".
*/
public class FriendDao extends AbstractDao<Friend, Long> {

    /**
     * greenDAO's DaoConfig and the SQL below both use this name.
     */
    public static final String TABLENAME = "FRIEND";

    /**
     * Properties of entity Friend.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the primary key, stored in column _id. The ordinals follow the column order
         * that createTable declares and that readEntity reads at offset plus ordinal.
         */
        public final static Property Id = new Property(0, long.class, "id", true, "_id");
        public final static Property Nickname = new Property(1, String.class, "nickname", false, "NICKNAME");
        public final static Property Avatar = new Property(2, String.class, "avatar", false, "AVATAR");
    }


    public FriendDao(DaoConfig config) {
        super(config);
    }
    
    public FriendDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is declared INTEGER PRIMARY KEY, so SQLite uses it as the rowid. NICKNAME and AVATAR
        // have no NOT NULL, so they can hold NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"FRIEND\" (" + //
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + //
                "\"NICKNAME\" TEXT," + //
                "\"AVATAR\" TEXT);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FRIEND\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Friend entity) {
        // The statement is reused for each entity, so clearing comes first. Otherwise a null
        // nickname or avatar, which is left unbound, would keep the previous entity's value
        // instead of becoming NULL.
        stmt.clearBindings();
        // Argument indexes start at 1 and follow the column order: 1 is _id, 2 is NICKNAME, 3 is
        // AVATAR.
        stmt.bindLong(1, entity.getId());

        String nickname = entity.getNickname();
        if (nickname != null) {
            stmt.bindString(2, nickname);
        }

        String avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindString(3, avatar);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Friend entity) {
        // Binds the same way as the DatabaseStatement overload, but on the platform
        // SQLiteStatement.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());

        String nickname = entity.getNickname();
        if (nickname != null) {
            stmt.bindString(2, nickname);
        }

        String avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindString(3, avatar);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row, so the key is at offset +
        // 0.
        return cursor.getLong(offset + 0);
    }    

    @Override
    public Friend readEntity(Cursor cursor, int offset) {
        // NULL columns come back as null. For example, the row (7, NULL, NULL) gives a Friend with
        // id 7 and a null nickname and avatar.
        Friend entity = new Friend( //
            cursor.getLong(offset + 0), //
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), //
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) //
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, Friend entity, int offset) {
        // Fills an existing instance in place, using the same column order as the constructor form
        // above.
        entity.setId(cursor.getLong(offset + 0));
        entity.setNickname(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setAvatar(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(Friend entity, long rowId) {
        // Because _id is the rowid, the row id SQLite returns on insert is the key. Writing it
        // back keeps the entity matched to its row.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(Friend entity) {
        // A null entity has no key, so the answer is null rather than an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Friend entity) {
        // The key is a primitive long, so every entity has a value. This presence check has no
        // meaning here and throws on every call.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Entities can be updated in place by their _id.
        return true;
    }
    
}
