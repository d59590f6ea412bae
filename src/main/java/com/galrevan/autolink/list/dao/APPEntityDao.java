/*
 * Maps APPEntity objects to rows of the APPENTITY table for greenDAO. The Properties ordinals fix
 * the column order, and createTable, both bindValues methods and both readEntity methods follow
 * it: id, packagename, appname, appIcon, isSelect, isHorizontal, iconResource, isPreset. On insert
 * or update greenDAO calls bindValues. After an insert it calls updateKeyAfterInsert to put the
 * new row id on the entity. On load it calls readKey and readEntity with a cursor offset pointing
 * at the first of these eight columns. Booleans are stored as the integers 0 or 1.
 */
package com.galrevan.autolink.list.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "APPENTITY".
 */
public class APPEntityDao extends AbstractDao<APPEntity, Long> {

    public static final String TABLENAME = "APPENTITY";

    /**
     * Properties of entity APPEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property holds ordinal, Java type, field name, key flag and column name. The
         * ordinal is the column's position, so the bind slot is ordinal + 1 and the cursor index
         * is offset + ordinal. Only Id is the primary key, and it maps to column _id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Packagename = new Property(1, String.class, "packagename", false, "packagename");
        public final static Property Appname = new Property(2, String.class, "appname", false, "appname");
        public final static Property AppIcon = new Property(3, String.class, "appIcon", false, "appIcon");
        public final static Property IsSelect = new Property(4, boolean.class, "isSelect", false, "isSelect");
        public final static Property IsHorizontal = new Property(5, boolean.class, "isHorizontal", false, "isHorizontal");
        public final static Property IconResource = new Property(6, int.class, "iconResource", false, "iconResource");
        public final static Property IsPreset = new Property(7, boolean.class, "isPreset", false, "isPreset");
    }


    public APPEntityDao(DaoConfig config) {
        super(config);
    }
    
    public APPEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement reads CREATE TABLE IF NOT EXISTS "APPENTITY", so
        // running it on a database that already has the table does nothing instead of failing. The
        // boolean and int columns are NOT NULL, while the Long key and the three strings may be
        // NULL.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"APPENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"packagename\" TEXT," + // 1: packagename
                "\"appname\" TEXT," + // 2: appname
                "\"appIcon\" TEXT," + // 3: appIcon
                "\"isSelect\" INTEGER NOT NULL ," + // 4: isSelect
                "\"isHorizontal\" INTEGER NOT NULL ," + // 5: isHorizontal
                "\"iconResource\" INTEGER NOT NULL ," + // 6: iconResource
                "\"isPreset\" INTEGER NOT NULL );"); // 7: isPreset
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"APPENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, APPEntity entity) {
        // Clearing first leaves every slot NULL, so a null field stays unbound and is written as
        // NULL. For example, id null leaves slot 1 NULL and SQLite's AUTOINCREMENT picks the key.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String packagename = entity.getPackagename();
        if (packagename != null) {
            stmt.bindString(2, packagename);
        }
 
        String appname = entity.getAppname();
        if (appname != null) {
            stmt.bindString(3, appname);
        }
 
        String appIcon = entity.getAppIcon();
        if (appIcon != null) {
            stmt.bindString(4, appIcon);
        }
        // true is bound as 1 and false as 0; iconResource is bound as its plain int value in slot
        // 7.
        stmt.bindLong(5, entity.getIsSelect() ? 1L: 0L);
        stmt.bindLong(6, entity.getIsHorizontal() ? 1L: 0L);
        stmt.bindLong(7, entity.getIconResource());
        stmt.bindLong(8, entity.getIsPreset() ? 1L: 0L);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, APPEntity entity) {
        // Binds in the same slots as the DatabaseStatement version above; the two must stay
        // identical.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String packagename = entity.getPackagename();
        if (packagename != null) {
            stmt.bindString(2, packagename);
        }
 
        String appname = entity.getAppname();
        if (appname != null) {
            stmt.bindString(3, appname);
        }
 
        String appIcon = entity.getAppIcon();
        if (appIcon != null) {
            stmt.bindString(4, appIcon);
        }
        stmt.bindLong(5, entity.getIsSelect() ? 1L: 0L);
        stmt.bindLong(6, entity.getIsHorizontal() ? 1L: 0L);
        stmt.bindLong(7, entity.getIconResource());
        stmt.bindLong(8, entity.getIsPreset() ? 1L: 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of the block, so with the entity's columns starting at
        // offset 3 the key is read from index 3; a NULL gives null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public APPEntity readEntity(Cursor cursor, int offset) {
        // Null checks turn SQL NULL back into null for the key and strings. For booleans any
        // non-zero stored value reads as true, so a stored 2 gives true.
        APPEntity entity = new APPEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // packagename
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // appname
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // appIcon
            cursor.getShort(offset + 4) != 0, // isSelect
            cursor.getShort(offset + 5) != 0, // isHorizontal
            cursor.getInt(offset + 6), // iconResource
            cursor.getShort(offset + 7) != 0 // isPreset
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, APPEntity entity, int offset) {
        // Refills an existing entity in place from the same column layout instead of creating a
        // new object.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setPackagename(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setAppname(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setAppIcon(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setIsSelect(cursor.getShort(offset + 4) != 0);
        entity.setIsHorizontal(cursor.getShort(offset + 5) != 0);
        entity.setIconResource(cursor.getInt(offset + 6));
        entity.setIsPreset(cursor.getShort(offset + 7) != 0);
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(APPEntity entity, long rowId) {
        // rowId is the key SQLite assigned. Storing it on the entity lets later updates and
        // deletes find the row, and returning it gives greenDAO the key to register the entity
        // under.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(APPEntity entity) {
        // A null entity yields null rather than throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(APPEntity entity) {
        // Dereferences the entity directly, so the argument must not be null; an entity never
        // inserted has a null id and counts as keyless.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true allows greenDAO update and refresh operations for this entity type.
        return true;
    }
    
}
