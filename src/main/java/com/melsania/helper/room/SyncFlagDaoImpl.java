package com.melsania.helper.room;

import android.database.Cursor;

import com.melsania.helper.model.SyncFlag;

import java.util.Collections;
import java.util.List;

import t3.a0_2;
import t3.g0_2;
import t3.k_2;
import t3.w_2;
import v3.a_2;
import v3.b_2;

/** DAO implementation backed by sync_flag_table. */
public final class SyncFlagDaoImpl implements SyncFlagDao {
  private final w_2 __db;

  private final k_2<SyncFlag> __insertionAdapterOfSyncFlag;

  private final g0_2 __preparedStmtOfClearSyncFlag;

  public SyncFlagDaoImpl(final w_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfSyncFlag = new k_2<SyncFlag>(__db) {
      @Override
      public String e() {
        // The insert has no id column; every column is written from the entity. The seven LastSync
        // values are bound as longs and gfRetroDays as an int.
        return "INSERT OR REPLACE INTO `sync_flag_table` (`gfStepsLastSync`,`gfCalorieLastSync`,`gfDistanceLastSync`,`gfSleepLastSync`,`gfActivityLastSync`,`googleFitLastSync`,`gfHourlyLastSync`,`gfRetroDays`) VALUES (?,?,?,?,?,?,?,?)";
      }

      // Binds the entity's columns to the insert statement, nulls where unset
      @Override
      public void i(final y3.k_2 statement, final SyncFlag entity) {
        // Each boxed field binds NULL when unset, so an unset value is stored as NULL and not as
        // 0.
        if (entity.getGfStepsLastSync() == null) {
          statement.g0(1);
        } else {
          statement.V(1, entity.getGfStepsLastSync());
        }
        if (entity.getGfCalorieLastSync() == null) {
          statement.g0(2);
        } else {
          statement.V(2, entity.getGfCalorieLastSync());
        }
        if (entity.getGfDistanceLastSync() == null) {
          statement.g0(3);
        } else {
          statement.V(3, entity.getGfDistanceLastSync());
        }
        if (entity.getGfSleepLastSync() == null) {
          statement.g0(4);
        } else {
          statement.V(4, entity.getGfSleepLastSync());
        }
        if (entity.getGfActivityLastSync() == null) {
          statement.g0(5);
        } else {
          statement.V(5, entity.getGfActivityLastSync());
        }
        if (entity.getGoogleFitLastSync() == null) {
          statement.g0(6);
        } else {
          statement.V(6, entity.getGoogleFitLastSync());
        }
        if (entity.getGfHourlyLastSync() == null) {
          statement.g0(7);
        } else {
          statement.V(7, entity.getGfHourlyLastSync());
        }
        if (entity.getGfRetroDays() == null) {
          statement.g0(8);
        } else {
          // gfRetroDays is unboxed only after the null check, because unboxing a null Integer
          // would throw.
          statement.V(8, entity.getGfRetroDays().intValue());
        }
      }
    };
    this.__preparedStmtOfClearSyncFlag = new g0_2(__db) {
      @Override
      public String e() {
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
    __db.d();
    // Insert inside a transaction
    __db.e();
    try {
      __insertionAdapterOfSyncFlag.k(syncFlag);
      __db.E();
    } finally {
      __db.j();
    }
  }

  @Override
  public SyncFlag getSyncFlag() {
    // Reads a single row with no ORDER BY. An empty table returns null, so callers must handle a
    // missing flag.
    final String _sql = "SELECT * FROM sync_flag_table LIMIT 1";
    final a0_2 _statement = a0_2.f(_sql, 0);
    __db.d();
    final Cursor _cursor = b_2.c(__db, _statement, false, null);
    try {
      final int _cursorIndexOfGfStepsLastSync = a_2.e(_cursor, "gfStepsLastSync");
      final int _cursorIndexOfGfCalorieLastSync = a_2.e(_cursor, "gfCalorieLastSync");
      final int _cursorIndexOfGfDistanceLastSync = a_2.e(_cursor, "gfDistanceLastSync");
      final int _cursorIndexOfGfSleepLastSync = a_2.e(_cursor, "gfSleepLastSync");
      final int _cursorIndexOfGfActivityLastSync = a_2.e(_cursor, "gfActivityLastSync");
      final int _cursorIndexOfGoogleFitLastSync = a_2.e(_cursor, "googleFitLastSync");
      final int _cursorIndexOfGfHourlyLastSync = a_2.e(_cursor, "gfHourlyLastSync");
      final int _cursorIndexOfGfRetroDays = a_2.e(_cursor, "gfRetroDays");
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
      _statement.n();
    }
  }

  @Override
  public void clearSyncFlag() {
    __db.d();
    final y3.k_2 _stmt = __preparedStmtOfClearSyncFlag.b();
    __db.e();
    try {
      _stmt.k();
      __db.E();
    } finally {
      __db.j();
      // The statement obtained before the delete is passed back in finally, even when the delete
      // throws.
      __preparedStmtOfClearSyncFlag.h(_stmt);
    }
  }
}
