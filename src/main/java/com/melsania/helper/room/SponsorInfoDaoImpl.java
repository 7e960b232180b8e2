package com.melsania.helper.room;

import androidx.sqlite.db.SupportSQLiteStatement;
import android.database.Cursor;

import com.melsania.helper.model.SponsorInfo;

import java.util.Collections;
import java.util.List;

import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

/** DAO implementation backed by sponsor_info_table. */
public final class SponsorInfoDaoImpl implements SponsorInfoDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SponsorInfo> __insertionAdapterOfSponsorInfo;

  private final SharedSQLiteStatement __preparedStmtOfClearSponsorInfo;

  public SponsorInfoDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSponsorInfo = new EntityInsertionAdapter<SponsorInfo>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT, not REPLACE: inserting a nonzero id that already exists fails the statement
        // instead of overwriting it. An id of 0 goes in as NULL through nullif.
        return "INSERT OR ABORT INTO `sponsor_info_table` (`id`,`sponsorName`,`description`,`sponsorId`,`autoVerify`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      // Binds the entity's columns to the insert statement
      @Override
      public void bind(final SupportSQLiteStatement statement, final SponsorInfo entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getSponsorName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getSponsorName());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getDescription());
        }
        if (entity.getSponsorId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getSponsorId());
        }
        // autoVerify is stored as 1 or 0. The read side maps any nonzero value back to true.
        final int _tmp = entity.isAutoVerify() ? 1 : 0;
        statement.bindLong(5, _tmp);
      }
    };
    this.__preparedStmtOfClearSponsorInfo = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row, so getSponsorInfo returns null until the next save.
        final String _query = "DELETE FROM sponsor_info_table";
        return _query;
      }
    };
  }

  /**
   * No type converters are needed; the boolean is bound as an int by hand.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void saveSponsorInfo(final SponsorInfo sponsorInfo) {
    __db.assertNotSuspendingTransaction();
    // Insert inside a transaction
    __db.beginTransaction();
    try {
      __insertionAdapterOfSponsorInfo.insert(sponsorInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public SponsorInfo getSponsorInfo() {
    // Only one row is read, and with no ORDER BY SQLite decides which one if several exist. An
    // empty table returns null.
    final String _sql = "SELECT * from sponsor_info_table LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSponsorName = CursorUtil.getColumnIndexOrThrow(_cursor, "sponsorName");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfSponsorId = CursorUtil.getColumnIndexOrThrow(_cursor, "sponsorId");
      final int _cursorIndexOfAutoVerify = CursorUtil.getColumnIndexOrThrow(_cursor, "autoVerify");
      final SponsorInfo _result;
      if(_cursor.moveToFirst()) {
        _result = new SponsorInfo();
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        // Each text column stays null when it is NULL in the table.
        if (_cursor.isNull(_cursorIndexOfSponsorName)) {
          _result.setSponsorName(null);
        } else {
          _result.setSponsorName(_cursor.getString(_cursorIndexOfSponsorName));
        }
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _result.setDescription(null);
        } else {
          _result.setDescription(_cursor.getString(_cursorIndexOfDescription));
        }
        if (_cursor.isNull(_cursorIndexOfSponsorId)) {
          _result.setSponsorId(null);
        } else {
          _result.setSponsorId(_cursor.getString(_cursorIndexOfSponsorId));
        }
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfAutoVerify);
        // Any nonzero stored value counts as true, not only 1.
        _result.setAutoVerify(_tmp != 0);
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
  public void clearSponsorInfo() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearSponsorInfo.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement taken before the delete is passed back here whether or not the delete
      // throws.
      __preparedStmtOfClearSponsorInfo.release(_stmt);
    }
  }
}
