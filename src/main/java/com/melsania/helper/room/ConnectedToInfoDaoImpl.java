package com.melsania.helper.room;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import android.database.Cursor;

import com.melsania.helper.model.ConnectedToInfo;

import java.util.Collections;
import java.util.List;

import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

/**
 * DAO for connectedToInfo_table. Apart from the int id, every column holds nullable text.
 */
public final class ConnectedToInfoDaoImpl implements ConnectedToDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ConnectedToInfo> __insertionAdapterOfConnectedToInfo;

  private final SharedSQLiteStatement __preparedStmtOfClearConnectedTo;

  public ConnectedToInfoDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfConnectedToInfo = new EntityInsertionAdapter<ConnectedToInfo>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, and OR REPLACE swaps out any row that clashes on a
        // unique constraint instead of failing.
        return "INSERT OR REPLACE INTO `connectedToInfo_table` (`id`,`connectedTo`,`connectedToUserId`,`degrees`,`experience`,`info`,`connectedToUserImageUrl`,`firstName`,`lastName`,`connectedToChannelName`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final ConnectedToInfo entity) {
        // The index numbers follow the INSERT column order: id is at 1, then the nine String
        // fields run from 2 through 10 in the listed order.
        statement.bindLong(1, entity.id);
        // A null String is stored as SQL NULL, so it reads back as null.
        if (entity.connectedTo == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.connectedTo);
        }
        if (entity.connectedToUserId == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.connectedToUserId);
        }
        if (entity.degrees == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.degrees);
        }
        if (entity.experience == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.experience);
        }
        if (entity.info == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.info);
        }
        if (entity.connectedToUserImageUrl == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.connectedToUserImageUrl);
        }
        if (entity.firstName == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.firstName);
        }
        if (entity.lastName == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.lastName);
        }
        if (entity.connectedToChannelName == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.connectedToChannelName);
        }
      }
    };
    this.__preparedStmtOfClearConnectedTo = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM connectedToInfo_table";
        return _query;
      }
    };
  }

  @Override
  public void saveConnectedTo(final ConnectedToInfo connectedToInfo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfConnectedToInfo.insert(connectedToInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearConnectedTo() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearConnectedTo.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearConnectedTo.release(_stmt);
    }
  }

  @Override
  public ConnectedToInfo getConnectedTo() {
    // Only one row is read. With several rows and no ORDER BY, which one is returned is up to
    // SQLite.
    final String _sql = "SELECT * FROM connectedToInfo_table LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfConnectedTo = CursorUtil.getColumnIndexOrThrow(_cursor, "connectedTo");
      final int _cursorIndexOfConnectedToUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "connectedToUserId");
      final int _cursorIndexOfDegrees = CursorUtil.getColumnIndexOrThrow(_cursor, "degrees");
      final int _cursorIndexOfExperience = CursorUtil.getColumnIndexOrThrow(_cursor, "experience");
      final int _cursorIndexOfInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "info");
      final int _cursorIndexOfConnectedToUserImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "connectedToUserImageUrl");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
      final int _cursorIndexOfConnectedToChannelName = CursorUtil.getColumnIndexOrThrow(_cursor, "connectedToChannelName");
      final ConnectedToInfo _result;
      // Returns null when the table is empty.
      if (_cursor.moveToFirst()) {
        _result = new ConnectedToInfo();
        _result.id = _cursor.getInt(_cursorIndexOfId);
        // isNull is checked first so that a NULL column stays null in the result instead of being
        // read with getString.
        if (_cursor.isNull(_cursorIndexOfConnectedTo)) {
          _result.connectedTo = null;
        } else {
          _result.connectedTo = _cursor.getString(_cursorIndexOfConnectedTo);
        }
        if (_cursor.isNull(_cursorIndexOfConnectedToUserId)) {
          _result.connectedToUserId = null;
        } else {
          _result.connectedToUserId = _cursor.getString(_cursorIndexOfConnectedToUserId);
        }
        if (_cursor.isNull(_cursorIndexOfDegrees)) {
          _result.degrees = null;
        } else {
          _result.degrees = _cursor.getString(_cursorIndexOfDegrees);
        }
        if (_cursor.isNull(_cursorIndexOfExperience)) {
          _result.experience = null;
        } else {
          _result.experience = _cursor.getString(_cursorIndexOfExperience);
        }
        if (_cursor.isNull(_cursorIndexOfInfo)) {
          _result.info = null;
        } else {
          _result.info = _cursor.getString(_cursorIndexOfInfo);
        }
        if (_cursor.isNull(_cursorIndexOfConnectedToUserImageUrl)) {
          _result.connectedToUserImageUrl = null;
        } else {
          _result.connectedToUserImageUrl = _cursor.getString(_cursorIndexOfConnectedToUserImageUrl);
        }
        if (_cursor.isNull(_cursorIndexOfFirstName)) {
          _result.firstName = null;
        } else {
          _result.firstName = _cursor.getString(_cursorIndexOfFirstName);
        }
        if (_cursor.isNull(_cursorIndexOfLastName)) {
          _result.lastName = null;
        } else {
          _result.lastName = _cursor.getString(_cursorIndexOfLastName);
        }
        if (_cursor.isNull(_cursorIndexOfConnectedToChannelName)) {
          _result.connectedToChannelName = null;
        } else {
          _result.connectedToChannelName = _cursor.getString(_cursorIndexOfConnectedToChannelName);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closed in finally so the cursor is released even if a read throws.
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
