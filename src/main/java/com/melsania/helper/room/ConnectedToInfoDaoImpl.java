package com.melsania.helper.room;

import android.database.Cursor;

import com.melsania.helper.model.ConnectedToInfo;

import java.util.Collections;
import java.util.List;

import t3.a0_2;
import t3.g0_2;
import t3.k_2;
import t3.w_2;

/**
 * DAO for connectedToInfo_table. Apart from the int id, every column holds nullable text.
 */
public final class ConnectedToInfoDaoImpl implements ConnectedToDao {
  private final w_2 __db;

  private final k_2<ConnectedToInfo> __insertionAdapterOfConnectedToInfo;

  private final g0_2 __preparedStmtOfClearConnectedTo;

  public ConnectedToInfoDaoImpl(final w_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfConnectedToInfo = new k_2<ConnectedToInfo>(__db) {
      @Override
      public String e() {
        // nullif turns an id of 0 into NULL, and OR REPLACE swaps out any row that clashes on a
        // unique constraint instead of failing.
        return "INSERT OR REPLACE INTO `connectedToInfo_table` (`id`,`connectedTo`,`connectedToUserId`,`degrees`,`experience`,`info`,`connectedToUserImageUrl`,`firstName`,`lastName`,`connectedToChannelName`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void i(final y3.k_2 statement, final ConnectedToInfo entity) {
        // The index numbers follow the INSERT column order: id is at 1, then the nine String
        // fields run from 2 through 10 in the listed order.
        statement.V(1, entity.id);
        // A null String is stored as SQL NULL, so it reads back as null.
        if (entity.connectedTo == null) {
          statement.g0(2);
        } else {
          statement.R(2, entity.connectedTo);
        }
        if (entity.connectedToUserId == null) {
          statement.g0(3);
        } else {
          statement.R(3, entity.connectedToUserId);
        }
        if (entity.degrees == null) {
          statement.g0(4);
        } else {
          statement.R(4, entity.degrees);
        }
        if (entity.experience == null) {
          statement.g0(5);
        } else {
          statement.R(5, entity.experience);
        }
        if (entity.info == null) {
          statement.g0(6);
        } else {
          statement.R(6, entity.info);
        }
        if (entity.connectedToUserImageUrl == null) {
          statement.g0(7);
        } else {
          statement.R(7, entity.connectedToUserImageUrl);
        }
        if (entity.firstName == null) {
          statement.g0(8);
        } else {
          statement.R(8, entity.firstName);
        }
        if (entity.lastName == null) {
          statement.g0(9);
        } else {
          statement.R(9, entity.lastName);
        }
        if (entity.connectedToChannelName == null) {
          statement.g0(10);
        } else {
          statement.R(10, entity.connectedToChannelName);
        }
      }
    };
    this.__preparedStmtOfClearConnectedTo = new g0_2(__db) {
      @Override
      public String e() {
        final String _query = "DELETE FROM connectedToInfo_table";
        return _query;
      }
    };
  }

  @Override
  public void saveConnectedTo(final ConnectedToInfo connectedToInfo) {
    __db.d();
    __db.e();
    try {
      __insertionAdapterOfConnectedToInfo.k(connectedToInfo);
      __db.E();
    } finally {
      __db.j();
    }
  }

  @Override
  public void clearConnectedTo() {
    __db.d();
    final y3.k_2 _stmt = __preparedStmtOfClearConnectedTo.b();
    __db.e();
    try {
      _stmt.k();
      __db.E();
    } finally {
      __db.j();
      __preparedStmtOfClearConnectedTo.h(_stmt);
    }
  }

  @Override
  public ConnectedToInfo getConnectedTo() {
    // Only one row is read. With several rows and no ORDER BY, which one is returned is up to
    // SQLite.
    final String _sql = "SELECT * FROM connectedToInfo_table LIMIT 1";
    final a0_2 _statement = a0_2.f(_sql, 0);
    __db.d();
    final Cursor _cursor = v3.b_2.c(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = v3.a_2.e(_cursor, "id");
      final int _cursorIndexOfConnectedTo = v3.a_2.e(_cursor, "connectedTo");
      final int _cursorIndexOfConnectedToUserId = v3.a_2.e(_cursor, "connectedToUserId");
      final int _cursorIndexOfDegrees = v3.a_2.e(_cursor, "degrees");
      final int _cursorIndexOfExperience = v3.a_2.e(_cursor, "experience");
      final int _cursorIndexOfInfo = v3.a_2.e(_cursor, "info");
      final int _cursorIndexOfConnectedToUserImageUrl = v3.a_2.e(_cursor, "connectedToUserImageUrl");
      final int _cursorIndexOfFirstName = v3.a_2.e(_cursor, "firstName");
      final int _cursorIndexOfLastName = v3.a_2.e(_cursor, "lastName");
      final int _cursorIndexOfConnectedToChannelName = v3.a_2.e(_cursor, "connectedToChannelName");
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
      _statement.n();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
