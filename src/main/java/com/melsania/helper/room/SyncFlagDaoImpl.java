package com.melsania.helper.room;

import androidx.sqlite.db.SupportSQLiteStatement;
import android.database.Cursor;

import com.melsania.helper.model.SyncFlag;

import java.util.Collections;
import java.util.List;

import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

/** DAO implementation backed by sync_flag_table. */
public final class SyncFlagDaoImpl implements SyncFlagDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SyncFlag> __insertionAdapterOfSyncFlag;

  private final SharedSQLiteStatement __preparedStmtOfClearSyncFlag;

  public SyncFlagDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSyncFlag = new EntityInsertionAdapter<SyncFlag>(__db) {
      @Override
      public String createQuery() {
        // The insert has no id column; every column is written from the entity. The seven LastSync
        // values are bound as longs and gfRetroDays as an int.
        return "INSERT OR REPLACE INTO `sync_flag_table` (`gfStepsLastSync`,`gfCalorieLastSync`,`gfDistanceLastSync`,`gfSleepLastSync`,`gfActivityLastSync`,`googleFitLastSync`,`gfHourlyLastSync`,`gfRetroDays`) VALUES (?,?,?,?,?,?,?,?)";
      }

      // Binds the entity's columns to the insert statement, nulls where unset
      @Override
      public void bind(final SupportSQLiteStatement statement, final SyncFlag entity) {
        // Each boxed field binds NULL when unset, so an unset value is stored as NULL and not as
        // 0.
        if (entity.getGfStepsLastSync() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getGfStepsLastSync());
        }
        if (entity.getGfCalorieLastSync() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getGfCalorieLastSync());
        }
        if (entity.getGfDistanceLastSync() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getGfDistanceLastSync());
        }
        if (entity.getGfSleepLastSync() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getGfSleepLastSync());
        }
        if (entity.getGfActivityLastSync() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getGfActivityLastSync());
        }
        if (entity.getGoogleFitLastSync() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getGoogleFitLastSync());
        }
        if (entity.getGfHourlyLastSync() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getGfHourlyLastSync());
        }
        if (entity.getGfRetroDays() == null) {
          statement.bindNull(8);
        } else {
          // gfRetroDays is unboxed only after the null check, because unboxing a null Integer
          // would throw.
          statement.bindLong(8, entity.getGfRetroDays().intValue());
        }
      }
    };
    this.__preparedStmtOfClearSyncFlag = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes every row, so getSyncFlag returns null until saveSyncFlag runs again.
        final String _query = "DELETE FROM sync_flag_table";
        return _query;
      }
    };
  }

  /**
   * No converters are needed because every field is a boxed Long or Integer bound by hand.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void saveSyncFlag(final SyncFlag syncFlag) {
    __db.assertNotSuspendingTransaction();
    // Insert inside a transaction
    __db.beginTransaction();
    try {
      __insertionAdapterOfSyncFlag.insert(syncFlag);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public SyncFlag getSyncFlag() {
    // Reads a single row with no ORDER BY. An empty table returns null, so callers must handle a
    // missing flag.
    final String _sql = "SELECT * FROM sync_flag_table LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfGfStepsLastSync = CursorUtil.getColumnIndexOrThrow(_cursor, "gfStepsLastSync");
      final int _cursorIndexOfGfCalorieLastSync = CursorUtil.getColumnIndexOrThrow(_cursor, "gfCalorieLastSync");
      final int _cursorIndexOfGfDistanceLastSync = CursorUtil.getColumnIndexOrThrow(_cursor, "gfDistanceLastSync");
      final int _cursorIndexOfGfSleepLastSync = CursorUtil.getColumnIndexOrThrow(_cursor, "gfSleepLastSync");
      final int _cursorIndexOfGfActivityLastSync = CursorUtil.getColumnIndexOrThrow(_cursor, "gfActivityLastSync");
      final int _cursorIndexOfGoogleFitLastSync = CursorUtil.getColumnIndexOrThrow(_cursor, "googleFitLastSync");
      final int _cursorIndexOfGfHourlyLastSync = CursorUtil.getColumnIndexOrThrow(_cursor, "gfHourlyLastSync");
      final int _cursorIndexOfGfRetroDays = CursorUtil.getColumnIndexOrThrow(_cursor, "gfRetroDays");
      final SyncFlag _result;
      if(_cursor.moveToFirst()) {
        _result = new SyncFlag();
        // NULL columns come back as null Longs, keeping unset apart from a stored 0. For example,
        // a NULL gfSleepLastSync reads as null, while a stored 0 reads as 0L.
        if (_cursor.isNull(_cursorIndexOfGfStepsLastSync)) {
          _result.setGfStepsLastSync(null);
        } else {
          _result.setGfStepsLastSync(_cursor.getLong(_cursorIndexOfGfStepsLastSync));
        }
        if (_cursor.isNull(_cursorIndexOfGfCalorieLastSync)) {
          _result.setGfCalorieLastSync(null);
        } else {
          _result.setGfCalorieLastSync(_cursor.getLong(_cursorIndexOfGfCalorieLastSync));
        }
        if (_cursor.isNull(_cursorIndexOfGfDistanceLastSync)) {
          _result.setGfDistanceLastSync(null);
        } else {
          _result.setGfDistanceLastSync(_cursor.getLong(_cursorIndexOfGfDistanceLastSync));
        }
        if (_cursor.isNull(_cursorIndexOfGfSleepLastSync)) {
          _result.setGfSleepLastSync(null);
        } else {
          _result.setGfSleepLastSync(_cursor.getLong(_cursorIndexOfGfSleepLastSync));
        }
        if (_cursor.isNull(_cursorIndexOfGfActivityLastSync)) {
          _result.setGfActivityLastSync(null);
        } else {
          _result.setGfActivityLastSync(_cursor.getLong(_cursorIndexOfGfActivityLastSync));
        }
        if (_cursor.isNull(_cursorIndexOfGoogleFitLastSync)) {
          _result.setGoogleFitLastSync(null);
        } else {
          _result.setGoogleFitLastSync(_cursor.getLong(_cursorIndexOfGoogleFitLastSync));
        }
        if (_cursor.isNull(_cursorIndexOfGfHourlyLastSync)) {
          _result.setGfHourlyLastSync(null);
        } else {
          _result.setGfHourlyLastSync(_cursor.getLong(_cursorIndexOfGfHourlyLastSync));
        }
        if (_cursor.isNull(_cursorIndexOfGfRetroDays)) {
          _result.setGfRetroDays(null);
        } else {
          // Read with getInt to match the int bound on insert. Values outside int range would not
          // round-trip.
          _result.setGfRetroDays(_cursor.getInt(_cursorIndexOfGfRetroDays));
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Close the cursor and release the query
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void clearSyncFlag() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearSyncFlag.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement obtained before the delete is passed back in finally, even when the delete
      // throws.
      __preparedStmtOfClearSyncFlag.release(_stmt);
    }
  }
}
