package com.melsania.helper.room;

import android.database.Cursor;

import com.melsania.helper.model.ForceUpdate;

import java.util.Collections;
import java.util.List;

import t3.a0_2;
import t3.g0_2;
import t3.k_2;
import t3.w_2;

/**
 * DAO for force_update_table. Unlike the other tables, no column here goes through nullif, so
 * every value, including 0, is written exactly as given.
 */
public final class ForceUpdateDaoImpl implements ForceUpdateDao {
  private final w_2 __db;

  private final k_2<ForceUpdate> __insertionAdapterOfForceUpdate;

  private final g0_2 __preparedStmtOfClearForceUpdate;

  public ForceUpdateDaoImpl(final w_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfForceUpdate = new k_2<ForceUpdate>(__db) {
      @Override
      public String e() {
        // This column order fixes the index numbers used in i below. immediateUpdateRequired is
        // stored as 1 or 0.
        return "INSERT OR REPLACE INTO `force_update_table` (`latest_app_version_code`,`immediateUpdateRequired`,`update_title`,`update_description`,`sponsor_ids`,`force_update_reason`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void i(final y3.k_2 statement, final ForceUpdate entity) {
        // latest_app_version_code is written as the entity holds it and read back with getLong.
        statement.V(1, entity.getLatest_app_version_code());
        final int _tmp = entity.getImmediateUpdateRequired() ? 1 : 0;
        statement.V(2, _tmp);
        if (entity.getUpdate_title() == null) {
          statement.g0(3);
        } else {
          statement.R(3, entity.getUpdate_title());
        }
        if (entity.getUpdate_description() == null) {
          statement.g0(4);
        } else {
          statement.R(4, entity.getUpdate_description());
        }
        if (entity.getSponsor_ids() == null) {
          statement.g0(5);
        } else {
          statement.R(5, entity.getSponsor_ids());
        }
        if (entity.getForce_update_reason() == null) {
          statement.g0(6);
        } else {
          statement.R(6, entity.getForce_update_reason());
        }
      }
    };
    this.__preparedStmtOfClearForceUpdate = new g0_2(__db) {
      @Override
      public String e() {
        final String _query = "DELETE FROM force_update_table";
        return _query;
      }
    };
  }

  @Override
  public void saveForceUpdate(final ForceUpdate forceUpdate) {
    __db.d();
    __db.e();
    try {
      __insertionAdapterOfForceUpdate.k(forceUpdate);
      __db.E();
    } finally {
      __db.j();
    }
  }

  @Override
  public void clearForceUpdate() {
    __db.d();
    final y3.k_2 _stmt = __preparedStmtOfClearForceUpdate.b();
    __db.e();
    try {
      _stmt.k();
      __db.E();
    } finally {
      __db.j();
      __preparedStmtOfClearForceUpdate.h(_stmt);
    }
  }

  @Override
  public ForceUpdate getForceUpdate() {
    // Returns the first row SQLite yields, or null when the table is empty. No ORDER BY chooses
    // among several rows.
    final String _sql = "SELECT * FROM force_update_table LIMIT 1";
    final a0_2 _statement = a0_2.f(_sql, 0);
    __db.d();
    final Cursor _cursor = v3.b_2.c(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLatestAppVersionCode = v3.a_2.e(_cursor, "latest_app_version_code");
      final int _cursorIndexOfImmediateUpdateRequired = v3.a_2.e(_cursor, "immediateUpdateRequired");
      final int _cursorIndexOfUpdateTitle = v3.a_2.e(_cursor, "update_title");
      final int _cursorIndexOfUpdateDescription = v3.a_2.e(_cursor, "update_description");
      final int _cursorIndexOfSponsorIds = v3.a_2.e(_cursor, "sponsor_ids");
      final int _cursorIndexOfForceUpdateReason = v3.a_2.e(_cursor, "force_update_reason");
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
      _statement.n();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
