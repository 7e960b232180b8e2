package com.melsania.helper.room;

import android.database.Cursor;

import com.melsania.helper.model.SponsorInfo;

import java.util.Collections;
import java.util.List;

import t3.a0_2;
import t3.g0_2;
import t3.k_2;
import t3.w_2;
import v3.a_2;
import v3.b_2;

/** DAO implementation backed by sponsor_info_table. */
public final class SponsorInfoDaoImpl implements SponsorInfoDao {
  private final w_2 __db;

  private final k_2<SponsorInfo> __insertionAdapterOfSponsorInfo;

  private final g0_2 __preparedStmtOfClearSponsorInfo;

  public SponsorInfoDaoImpl(final w_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfSponsorInfo = new k_2<SponsorInfo>(__db) {
      @Override
      public String e() {
        // OR ABORT, not REPLACE: inserting a nonzero id that already exists fails the statement
        // instead of overwriting it. An id of 0 goes in as NULL through nullif.
        return "INSERT OR ABORT INTO `sponsor_info_table` (`id`,`sponsorName`,`description`,`sponsorId`,`autoVerify`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      // Binds the entity's columns to the insert statement
      @Override
      public void i(final y3.k_2 statement, final SponsorInfo entity) {
        statement.V(1, entity.getId());
        if (entity.getSponsorName() == null) {
          statement.g0(2);
        } else {
          statement.R(2, entity.getSponsorName());
        }
        if (entity.getDescription() == null) {
          statement.g0(3);
        } else {
          statement.R(3, entity.getDescription());
        }
        if (entity.getSponsorId() == null) {
          statement.g0(4);
        } else {
          statement.R(4, entity.getSponsorId());
        }
        // autoVerify is stored as 1 or 0. The read side maps any nonzero value back to true.
        final int _tmp = entity.isAutoVerify() ? 1 : 0;
        statement.V(5, _tmp);
      }
    };
    this.__preparedStmtOfClearSponsorInfo = new g0_2(__db) {
      @Override
      public String e() {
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
    __db.d();
    // Insert inside a transaction
    __db.e();
    try {
      __insertionAdapterOfSponsorInfo.k(sponsorInfo);
      __db.E();
    } finally {
      __db.j();
    }
  }

  @Override
  public SponsorInfo getSponsorInfo() {
    // Only one row is read, and with no ORDER BY SQLite decides which one if several exist. An
    // empty table returns null.
    final String _sql = "SELECT * from sponsor_info_table LIMIT 1";
    final a0_2 _statement = a0_2.f(_sql, 0);
    __db.d();
    final Cursor _cursor = b_2.c(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = a_2.e(_cursor, "id");
      final int _cursorIndexOfSponsorName = a_2.e(_cursor, "sponsorName");
      final int _cursorIndexOfDescription = a_2.e(_cursor, "description");
      final int _cursorIndexOfSponsorId = a_2.e(_cursor, "sponsorId");
      final int _cursorIndexOfAutoVerify = a_2.e(_cursor, "autoVerify");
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
      _statement.n();
    }
  }

  @Override
  public void clearSponsorInfo() {
    __db.d();
    final y3.k_2 _stmt = __preparedStmtOfClearSponsorInfo.b();
    __db.e();
    try {
      _stmt.k();
      __db.E();
    } finally {
      __db.j();
      // The statement taken before the delete is passed back here whether or not the delete
      // throws.
      __preparedStmtOfClearSponsorInfo.h(_stmt);
    }
  }
}
