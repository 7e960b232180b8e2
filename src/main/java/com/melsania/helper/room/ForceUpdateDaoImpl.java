package com.melsania.helper.room;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import android.database.Cursor;

import com.melsania.helper.model.ForceUpdate;

import java.util.Collections;
import java.util.List;

import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

/**
 * DAO for force_update_table. Unlike the other tables, no column here goes through nullif, so
 * every value, including 0, is written exactly as given.
 */
public final class ForceUpdateDaoImpl implements ForceUpdateDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ForceUpdate> __insertionAdapterOfForceUpdate;

  private final SharedSQLiteStatement __preparedStmtOfClearForceUpdate;

  public ForceUpdateDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfForceUpdate = new EntityInsertionAdapter<ForceUpdate>(__db) {
      @Override
      public String createQuery() {
        // This column order fixes the index numbers used in i below. immediateUpdateRequired is
        // stored as 1 or 0.
        return "INSERT OR REPLACE INTO `force_update_table` (`latest_app_version_code`,`immediateUpdateRequired`,`update_title`,`update_description`,`sponsor_ids`,`force_update_reason`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final ForceUpdate entity) {
        // latest_app_version_code is written as the entity holds it and read back with getLong.
        statement.bindLong(1, entity.getLatest_app_version_code());
        final int _tmp = entity.getImmediateUpdateRequired() ? 1 : 0;
        statement.bindLong(2, _tmp);
        if (entity.getUpdate_title() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getUpdate_title());
        }
        if (entity.getUpdate_description() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getUpdate_description());
        }
        if (entity.getSponsor_ids() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getSponsor_ids());
        }
        if (entity.getForce_update_reason() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getForce_update_reason());
        }
      }
    };
    this.__preparedStmtOfClearForceUpdate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM force_update_table";
        return _query;
      }
    };
  }

  @Override
  public void saveForceUpdate(final ForceUpdate forceUpdate) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfForceUpdate.insert(forceUpdate);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearForceUpdate() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearForceUpdate.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearForceUpdate.release(_stmt);
    }
  }

  @Override
  public ForceUpdate getForceUpdate() {
    // Returns the first row SQLite yields, or null when the table is empty. No ORDER BY chooses
    // among several rows.
    final String _sql = "SELECT * FROM force_update_table LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLatestAppVersionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "latest_app_version_code");
      final int _cursorIndexOfImmediateUpdateRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "immediateUpdateRequired");
      final int _cursorIndexOfUpdateTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "update_title");
      final int _cursorIndexOfUpdateDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "update_description");
      final int _cursorIndexOfSponsorIds = CursorUtil.getColumnIndexOrThrow(_cursor, "sponsor_ids");
      final int _cursorIndexOfForceUpdateReason = CursorUtil.getColumnIndexOrThrow(_cursor, "force_update_reason");
      final ForceUpdate _result;
      if (_cursor.moveToFirst()) {
        final long _tmpLatest_app_version_code;
        _tmpLatest_app_version_code = _cursor.getLong(_cursorIndexOfLatestAppVersionCode);
        final boolean _tmpImmediateUpdateRequired;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfImmediateUpdateRequired);
        // Any nonzero stored value reads as true.
        _tmpImmediateUpdateRequired = _tmp != 0;
        final String _tmpUpdate_title;
        if (_cursor.isNull(_cursorIndexOfUpdateTitle)) {
          _tmpUpdate_title = null;
        } else {
          _tmpUpdate_title = _cursor.getString(_cursorIndexOfUpdateTitle);
        }
        final String _tmpUpdate_description;
        if (_cursor.isNull(_cursorIndexOfUpdateDescription)) {
          _tmpUpdate_description = null;
        } else {
          _tmpUpdate_description = _cursor.getString(_cursorIndexOfUpdateDescription);
        }
        final String _tmpSponsor_ids;
        if (_cursor.isNull(_cursorIndexOfSponsorIds)) {
          _tmpSponsor_ids = null;
        } else {
          _tmpSponsor_ids = _cursor.getString(_cursorIndexOfSponsorIds);
        }
        final String _tmpForce_update_reason;
        if (_cursor.isNull(_cursorIndexOfForceUpdateReason)) {
          _tmpForce_update_reason = null;
        } else {
          _tmpForce_update_reason = _cursor.getString(_cursorIndexOfForceUpdateReason);
        }
        // The arguments must stay in the ForceUpdate constructor's order. The four Strings share a
        // type, so swapping two of them still compiles but mixes up the fields.
        _result = new ForceUpdate(_tmpLatest_app_version_code,_tmpImmediateUpdateRequired,_tmpUpdate_title,_tmpUpdate_description,_tmpSponsor_ids,_tmpForce_update_reason);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
