/*
 * Implements APPEntityDao against one RoomDatabase, pairing each DAO method with a statement whose
 * SQL is fixed in the constructor. Writes bind an APPEntity's nine fields to statement slots and
 * run inside a transaction that commits only if no exception escapes. Reads run a query, look up
 * each column index by name and build one APPEntity per cursor row. The column order in the insert
 * and update SQL, the bind positions and the read mapping must stay in step with each other. They
 * must also match the table built in APPEntityDatabase's migration.
 */
package com.galrevan.carauto.fragment.link.set.app.database;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class APPEntityDao_Impl implements APPEntityDao {
  // Every statement and transaction below runs on this database; it also supplies the invalidation
  // tracker used by the LiveData read.
  private final RoomDatabase __db;

  // Reused for every insert: it compiles its SQL from createQuery and fills the statement for each
  // entity through bind.
  private final EntityInsertionAdapter<APPEntity> __insertionAdapterOfAPPEntity;

  // Deletes by primary key only; every other field of the passed entity is ignored.
  private final EntityDeletionOrUpdateAdapter<APPEntity> __deletionAdapterOfAPPEntity;

  private final EntityDeletionOrUpdateAdapter<APPEntity> __updateAdapterOfAPPEntity;

  // Reusable compiled statements for the two bulk deletes. Each acquire must be matched by a
  // release so the statement can be handed out again.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllAPPEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllAPPEntityByCarId;

  public APPEntityDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAPPEntity = new EntityInsertionAdapter<APPEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so SQLite picks the next rowid for the INTEGER
        // PRIMARY KEY. An entity with id 0 therefore gets a fresh id. An entity with id 7 is
        // stored as 7, and the insert aborts if row 7 already exists.
        return "INSERT OR ABORT INTO `APPEntity` (`id`,`packageName`,`appName`,`appIcon`,`isSelect`,`isHorizontal`,`isPreset`,`iconResource`,`carId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, APPEntity value) {
        // Positions 1 to 9 follow the column list in createQuery; reordering either side shifts
        // values into the wrong columns.
        stmt.bindLong(1, value.getId());
        // Absent text fields are bound as explicit NULL rather than passing null to bindString.
        if (value.getPackageName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPackageName());
        }
        if (value.getAppName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAppName());
        }
        if (value.getAppIcon() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAppIcon());
        }
        final int _tmp;
        // Booleans are stored as 1 or 0; the read methods turn any nonzero value back into true.
        _tmp = value.isSelect() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isHorizontal() ? 1 : 0;
        stmt.bindLong(6, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isPreset() ? 1 : 0;
        stmt.bindLong(7, _tmp_2);
        stmt.bindLong(8, value.getIconResource());
        if (value.getCarId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCarId());
        }
      }
    };
    this.__deletionAdapterOfAPPEntity = new EntityDeletionOrUpdateAdapter<APPEntity>(__db) {
      @Override
      public String createQuery() {
        // Only the id is bound, so an entity whose id matches no row deletes nothing and raises no
        // error.
        return "DELETE FROM `APPEntity` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, APPEntity value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfAPPEntity = new EntityDeletionOrUpdateAdapter<APPEntity>(__db) {
      @Override
      public String createQuery() {
        // Sets every column, including id itself, on the row whose id equals position 10. Both ids
        // come from getId, so the key never changes.
        return "UPDATE OR ABORT `APPEntity` SET `id` = ?,`packageName` = ?,`appName` = ?,`appIcon` = ?,`isSelect` = ?,`isHorizontal` = ?,`isPreset` = ?,`iconResource` = ?,`carId` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, APPEntity value) {
        stmt.bindLong(1, value.getId());
        if (value.getPackageName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPackageName());
        }
        if (value.getAppName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAppName());
        }
        if (value.getAppIcon() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAppIcon());
        }
        final int _tmp;
        _tmp = value.isSelect() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isHorizontal() ? 1 : 0;
        stmt.bindLong(6, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isPreset() ? 1 : 0;
        stmt.bindLong(7, _tmp_2);
        stmt.bindLong(8, value.getIconResource());
        if (value.getCarId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCarId());
        }
        // The WHERE id comes last, after the nine SET values, so it takes position 10.
        stmt.bindLong(10, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAllAPPEntity = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM APPEntity";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllAPPEntityByCarId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM APPEntity Where carId=?";
        return _query;
      }
    };
  }

  @Override
  public void insertAPPEntity(APPEntity... APPEntity) {
    __db.assertNotSuspendingTransaction();
    // All entities passed in one call share a single transaction. If any insert aborts, the
    // exception skips setTransactionSuccessful, and endTransaction rolls back the rows this call
    // already inserted.
    __db.beginTransaction();
    try {
      __insertionAdapterOfAPPEntity.insert(APPEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAPPEntity(APPEntity... APPEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the delete once per entity; the count of affected rows it returns is
      // discarded.
      __deletionAdapterOfAPPEntity.handleMultiple(APPEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAPPEntity(APPEntity... APPEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each entity updates the row carrying its own id. Entities with no matching row change
      // nothing. A constraint failure aborts the call and rolls back the whole batch.
      __updateAdapterOfAPPEntity.handleMultiple(APPEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllAPPEntity() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally after it ends. This
    // returns it for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllAPPEntity.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllAPPEntity.release(_stmt);
    }
  }

  @Override
  public void deleteAllAPPEntityByCarId(String carId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllAPPEntityByCarId.acquire();
    int _argIndex = 1;
    // A null carId binds SQL NULL, and carId = NULL is never true in SQL. So nothing is deleted,
    // not even rows whose carId is null.
    if (carId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, carId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllAPPEntityByCarId.release(_stmt);
    }
  }

  @Override
  public List<APPEntity> getAllAPPEntity() {
    // ORDER BY ID matches the id column because SQLite compares identifiers without regard to
    // case, so rows come back in ascending id order.
    final String _sql = "SELECT * FROM APPEntity ORDER BY ID";
    // Pooled query object with no argument slots; it is released in finally after the cursor is
    // closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name, so reading does not depend on their order in the table. A
      // missing column throws instead of yielding a wrong value.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
      final int _cursorIndexOfAppName = CursorUtil.getColumnIndexOrThrow(_cursor, "appName");
      final int _cursorIndexOfAppIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "appIcon");
      final int _cursorIndexOfIsSelect = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelect");
      final int _cursorIndexOfIsHorizontal = CursorUtil.getColumnIndexOrThrow(_cursor, "isHorizontal");
      final int _cursorIndexOfIsPreset = CursorUtil.getColumnIndexOrThrow(_cursor, "isPreset");
      final int _cursorIndexOfIconResource = CursorUtil.getColumnIndexOrThrow(_cursor, "iconResource");
      final int _cursorIndexOfCarId = CursorUtil.getColumnIndexOrThrow(_cursor, "carId");
      // Sized from the row count so the list does not need to grow while it is filled.
      final List<APPEntity> _result = new ArrayList<APPEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final APPEntity _item;
        // Each row fills a fresh entity through its setters. Text columns may come back null, and
        // numeric columns are read as int.
        _item = new APPEntity();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpPackageName;
        _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
        _item.setPackageName(_tmpPackageName);
        final String _tmpAppName;
        _tmpAppName = _cursor.getString(_cursorIndexOfAppName);
        _item.setAppName(_tmpAppName);
        final String _tmpAppIcon;
        _tmpAppIcon = _cursor.getString(_cursorIndexOfAppIcon);
        _item.setAppIcon(_tmpAppIcon);
        final boolean _tmpIsSelect;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsSelect);
        // Any nonzero stored value reads as true: 1 or 2 give true, and only 0 gives false.
        _tmpIsSelect = _tmp != 0;
        _item.setSelect(_tmpIsSelect);
        final boolean _tmpIsHorizontal;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsHorizontal);
        _tmpIsHorizontal = _tmp_1 != 0;
        _item.setHorizontal(_tmpIsHorizontal);
        final boolean _tmpIsPreset;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsPreset);
        _tmpIsPreset = _tmp_2 != 0;
        _item.setPreset(_tmpIsPreset);
        final int _tmpIconResource;
        _tmpIconResource = _cursor.getInt(_cursorIndexOfIconResource);
        _item.setIconResource(_tmpIconResource);
        final String _tmpCarId;
        _tmpCarId = _cursor.getString(_cursorIndexOfCarId);
        _item.setCarId(_tmpCarId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled statement is released, on success and on exception
      // alike.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<APPEntity> getAllAPPEntity(String carId) {
    final String _sql = "SELECT * FROM APPEntity Where carId=? ORDER BY ID";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null carId gives an empty list, for the same SQL NULL reason as in
    // deleteAllAPPEntityByCarId.
    if (carId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, carId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Same row mapping as the unfiltered read; a change to one mapping must be repeated in the
      // other read methods.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
      final int _cursorIndexOfAppName = CursorUtil.getColumnIndexOrThrow(_cursor, "appName");
      final int _cursorIndexOfAppIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "appIcon");
      final int _cursorIndexOfIsSelect = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelect");
      final int _cursorIndexOfIsHorizontal = CursorUtil.getColumnIndexOrThrow(_cursor, "isHorizontal");
      final int _cursorIndexOfIsPreset = CursorUtil.getColumnIndexOrThrow(_cursor, "isPreset");
      final int _cursorIndexOfIconResource = CursorUtil.getColumnIndexOrThrow(_cursor, "iconResource");
      final int _cursorIndexOfCarId = CursorUtil.getColumnIndexOrThrow(_cursor, "carId");
      final List<APPEntity> _result = new ArrayList<APPEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final APPEntity _item;
        _item = new APPEntity();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpPackageName;
        _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
        _item.setPackageName(_tmpPackageName);
        final String _tmpAppName;
        _tmpAppName = _cursor.getString(_cursorIndexOfAppName);
        _item.setAppName(_tmpAppName);
        final String _tmpAppIcon;
        _tmpAppIcon = _cursor.getString(_cursorIndexOfAppIcon);
        _item.setAppIcon(_tmpAppIcon);
        final boolean _tmpIsSelect;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsSelect);
        _tmpIsSelect = _tmp != 0;
        _item.setSelect(_tmpIsSelect);
        final boolean _tmpIsHorizontal;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsHorizontal);
        _tmpIsHorizontal = _tmp_1 != 0;
        _item.setHorizontal(_tmpIsHorizontal);
        final boolean _tmpIsPreset;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsPreset);
        _tmpIsPreset = _tmp_2 != 0;
        _item.setPreset(_tmpIsPreset);
        final int _tmpIconResource;
        _tmpIconResource = _cursor.getInt(_cursorIndexOfIconResource);
        _item.setIconResource(_tmpIconResource);
        final String _tmpCarId;
        _tmpCarId = _cursor.getString(_cursorIndexOfCarId);
        _item.setCarId(_tmpCarId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<APPEntity>> getAllAPPEntityLiveData(String carId) {
    final String _sql = "SELECT * FROM APPEntity Where carId=? ORDER BY ID";
    // The statement is bound once here and reused for every recomputation, so every later run
    // filters by this same carId.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (carId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, carId);
    }
    // While the LiveData is observed, the tracker reruns call whenever a write through this
    // database invalidates the APPEntity table, then posts the new list. false means the query is
    // not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"APPEntity"}, false, new Callable<List<APPEntity>>() {
      @Override
      public List<APPEntity> call() throws Exception {
        // Each rerun closes only its own cursor and keeps the bound statement for the next run.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
          final int _cursorIndexOfAppName = CursorUtil.getColumnIndexOrThrow(_cursor, "appName");
          final int _cursorIndexOfAppIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "appIcon");
          final int _cursorIndexOfIsSelect = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelect");
          final int _cursorIndexOfIsHorizontal = CursorUtil.getColumnIndexOrThrow(_cursor, "isHorizontal");
          final int _cursorIndexOfIsPreset = CursorUtil.getColumnIndexOrThrow(_cursor, "isPreset");
          final int _cursorIndexOfIconResource = CursorUtil.getColumnIndexOrThrow(_cursor, "iconResource");
          final int _cursorIndexOfCarId = CursorUtil.getColumnIndexOrThrow(_cursor, "carId");
          final List<APPEntity> _result = new ArrayList<APPEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final APPEntity _item;
            _item = new APPEntity();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpPackageName;
            _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
            _item.setPackageName(_tmpPackageName);
            final String _tmpAppName;
            _tmpAppName = _cursor.getString(_cursorIndexOfAppName);
            _item.setAppName(_tmpAppName);
            final String _tmpAppIcon;
            _tmpAppIcon = _cursor.getString(_cursorIndexOfAppIcon);
            _item.setAppIcon(_tmpAppIcon);
            final boolean _tmpIsSelect;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSelect);
            _tmpIsSelect = _tmp != 0;
            _item.setSelect(_tmpIsSelect);
            final boolean _tmpIsHorizontal;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsHorizontal);
            _tmpIsHorizontal = _tmp_1 != 0;
            _item.setHorizontal(_tmpIsHorizontal);
            final boolean _tmpIsPreset;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsPreset);
            _tmpIsPreset = _tmp_2 != 0;
            _item.setPreset(_tmpIsPreset);
            final int _tmpIconResource;
            _tmpIconResource = _cursor.getInt(_cursorIndexOfIconResource);
            _item.setIconResource(_tmpIconResource);
            final String _tmpCarId;
            _tmpCarId = _cursor.getString(_cursorIndexOfCarId);
            _item.setCarId(_tmpCarId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The bound statement is returned to the pool only when this callable is finalized,
        // because every rerun needs it until then.
        _statement.release();
      }
    });
  }
}
