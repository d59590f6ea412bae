/*
 * Room's generated implementation of APPEntityDatabase (Room 2.5.0 form): creates the APPEntity
 * table at version 3, checks an opened file's table against the entity, tracks the table for the
 * LiveData reads and hands out the DAO.
 */
package com.galrevan.carauto.fragment.link.set.app.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.RoomOpenHelper.Delegate;
import androidx.room.RoomOpenHelper.ValidationResult;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.room.util.TableInfo.Column;
import androidx.room.util.TableInfo.ForeignKey;
import androidx.room.util.TableInfo.Index;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteOpenHelper.Callback;
import androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration;
import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Supplies the open helper for schema version 3, an invalidation tracker for the APPEntity table,
 * and one DAO that is created lazily.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class APPEntityDatabase_Impl extends APPEntityDatabase {
  // volatile so that the double-checked creation in getAPPEntityDao publishes a fully built DAO.
  private volatile APPEntityDao _aPPEntityDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 3 is the schema version. RoomOpenHelper compares it with the file's version to choose
    // between creating the tables and migrating them.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // id uses AUTOINCREMENT, so SQLite never reuses the id of a deleted row. The boolean and
        // int fields are NOT NULL INTEGER columns, and the String fields may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `APPEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `packageName` TEXT, `appName` TEXT, `appIcon` TEXT, `isSelect` INTEGER NOT NULL, `isHorizontal` INTEGER NOT NULL, `isPreset` INTEGER NOT NULL, `iconResource` INTEGER NOT NULL, `carId` TEXT)");
        // Room keeps one row here holding the schema's identity hash. On open it compares the
        // stored hash with the one passed below to catch a schema that changed without a version
        // change.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '51b4cccf49d645cd76755df6f5b34b0a')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Used by destructive migration: the table is dropped and the registered callbacks are
        // told.
        _db.execSQL("DROP TABLE IF EXISTS `APPEntity`");
        // mCallbacks is null when no callback was added to the builder.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database must be set before the tracker is started, because the tracker works on it.
        mDatabase = _db;
        // Starts the change tracking that the LiveData reads depend on.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Room's standard step before migrating: it removes any FTS sync triggers.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Builds the expected table shape. The capacity of 9 matches the nine columns.
        final HashMap<String, TableInfo.Column> _columnsAPPEntity = new HashMap<String, TableInfo.Column>(9);
        // Only id is part of the primary key, at position 1. A position of 0 marks every other
        // column as outside the key.
        _columnsAPPEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAPPEntity.put("packageName", new TableInfo.Column("packageName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAPPEntity.put("appName", new TableInfo.Column("appName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAPPEntity.put("appIcon", new TableInfo.Column("appIcon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The NOT NULL INTEGER columns mirror the primitive fields, which cannot hold null.
        _columnsAPPEntity.put("isSelect", new TableInfo.Column("isSelect", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAPPEntity.put("isHorizontal", new TableInfo.Column("isHorizontal", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAPPEntity.put("isPreset", new TableInfo.Column("isPreset", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAPPEntity.put("iconResource", new TableInfo.Column("iconResource", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAPPEntity.put("carId", new TableInfo.Column("carId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAPPEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAPPEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAPPEntity = new TableInfo("APPEntity", _columnsAPPEntity, _foreignKeysAPPEntity, _indicesAPPEntity);
        // Reads the table as it actually exists in the opened file.
        final TableInfo _existingAPPEntity = TableInfo.read(_db, "APPEntity");
        // Any difference returns a failed result carrying both shapes, and RoomOpenHelper then
        // stops the open with that message.
        if (! _infoAPPEntity.equals(_existingAPPEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "APPEntity(com.galrevan.carauto.fragment.link.set.app.database.APPEntity).\n"
                  + " Expected:\n" + _infoAPPEntity + "\n"
                  + " Found:\n" + _existingAPPEntity);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "51b4cccf49d645cd76755df6f5b34b0a", "51b4cccf49d645cd76755df6f5b34b0a");
    // A null configuration name gives an in-memory database instead of a file.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the builder configuration.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no shadow tables and no views, so the tracker watches only APPEntity. Any write to
    // APPEntity refreshes the LiveData queries on it.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "APPEntity");
  }

  @Override
  public void clearAllTables() {
    // Throws if called on the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The delete runs inside a transaction, so it either completes or leaves the table
      // unchanged.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `APPEntity`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a checkpoint flushes the write-ahead log. VACUUM then shrinks
      // the file, but only when no transaction is open, because SQLite refuses VACUUM inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // The DAO needs no type converters, so its list is empty.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(APPEntityDao.class, java.util.Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  public APPEntityDao getAPPEntityDao() {
    // The fast path reads the volatile field without locking. The second check under the lock
    // means only one DAO is ever created for each database instance.
    if (_aPPEntityDao != null) {
      return _aPPEntityDao;
    } else {
      synchronized(this) {
        if(_aPPEntityDao == null) {
          _aPPEntityDao = new APPEntityDao_Impl(this);
        }
        return _aPPEntityDao;
      }
    }
  }
}
