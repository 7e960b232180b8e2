package com.melsania.helper.room;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import android.database.Cursor;

import com.melsania.helper.model.Config;

import java.util.Collections;
import java.util.List;

import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

/**
 * DAO for user_config_table. The read path treats this table as holding one settings row, and
 * every boolean field is stored as 1 or 0.
 */
public final class UserConfigDaoImpl implements ConfigDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Config> __insertionAdapterOfConfig;

  private final SharedSQLiteStatement __preparedStmtOfClearConfig;

  public UserConfigDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfConfig = new EntityInsertionAdapter<Config>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores an id of 0 as NULL, while any other id is written as given. OR
        // REPLACE means a row that clashes on a unique constraint is deleted and replaced instead
        // of the write failing.
        return "INSERT OR REPLACE INTO `user_config_table` (`id`,`showOPD`,`showMeds`,`showLabs`,`showFeed`,`showFitCoins`,`showOffline`,`insured`,`transFitCoins`,`insurePortal`,`askLocation`,`sponsorLogo`,`showSubscription`,`subscribed`,`ticketingUrl`,`ticketingEnabled`,`oneHealth`,`gmcUser`,`videoCalendar`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final Config entity) {
        // The index numbers below follow the column list in the INSERT string. If you reorder one
        // side without the other, values go into the wrong columns.
        statement.bindLong(1, entity.id);
        final int _tmp = entity.showOPD ? 1 : 0;
        statement.bindLong(2, _tmp);
        final int _tmp_1 = entity.showMeds ? 1 : 0;
        statement.bindLong(3, _tmp_1);
        final int _tmp_2 = entity.showLabs ? 1 : 0;
        statement.bindLong(4, _tmp_2);
        final int _tmp_3 = entity.showFeed ? 1 : 0;
        statement.bindLong(5, _tmp_3);
        final int _tmp_4 = entity.showFitCoins ? 1 : 0;
        statement.bindLong(6, _tmp_4);
        final int _tmp_5 = entity.showOffline ? 1 : 0;
        statement.bindLong(7, _tmp_5);
        final int _tmp_6 = entity.insured ? 1 : 0;
        statement.bindLong(8, _tmp_6);
        final int _tmp_7 = entity.transFitCoins ? 1 : 0;
        statement.bindLong(9, _tmp_7);
        // The three String fields may be null and are then stored as SQL NULL. All other fields
        // are primitives and always get a value.
        if (entity.insurePortal == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.insurePortal);
        }
        final int _tmp_8 = entity.askLocation ? 1 : 0;
        statement.bindLong(11, _tmp_8);
        if (entity.sponsorLogo == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.sponsorLogo);
        }
        final int _tmp_9 = entity.showSubscription ? 1 : 0;
        statement.bindLong(13, _tmp_9);
        final int _tmp_10 = entity.subscribed ? 1 : 0;
        statement.bindLong(14, _tmp_10);
        if (entity.ticketingUrl == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.ticketingUrl);
        }
        final int _tmp_11 = entity.ticketingEnabled ? 1 : 0;
        statement.bindLong(16, _tmp_11);
        final int _tmp_12 = entity.oneHealth ? 1 : 0;
        statement.bindLong(17, _tmp_12);
        final int _tmp_13 = entity.gmcUser ? 1 : 0;
        statement.bindLong(18, _tmp_13);
        // videoCalendar is bound and read back as a long, unlike the int id.
        statement.bindLong(19, entity.videoCalendar);
      }
    };
    this.__preparedStmtOfClearConfig = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM user_config_table";
        return _query;
      }
    };
  }

  @Override
  public void saveConfig(final Config config) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfConfig.insert(config);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearConfig() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearConfig.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearConfig.release(_stmt);
    }
  }

  @Override
  public Config getConfig() {
    // There is no ORDER BY, so if the table ever holds more than one row, SQL does not define
    // which one comes back.
    final String _sql = "SELECT * FROM user_config_table LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfShowOPD = CursorUtil.getColumnIndexOrThrow(_cursor, "showOPD");
      final int _cursorIndexOfShowMeds = CursorUtil.getColumnIndexOrThrow(_cursor, "showMeds");
      final int _cursorIndexOfShowLabs = CursorUtil.getColumnIndexOrThrow(_cursor, "showLabs");
      final int _cursorIndexOfShowFeed = CursorUtil.getColumnIndexOrThrow(_cursor, "showFeed");
      final int _cursorIndexOfShowFitCoins = CursorUtil.getColumnIndexOrThrow(_cursor, "showFitCoins");
      final int _cursorIndexOfShowOffline = CursorUtil.getColumnIndexOrThrow(_cursor, "showOffline");
      final int _cursorIndexOfInsured = CursorUtil.getColumnIndexOrThrow(_cursor, "insured");
      final int _cursorIndexOfTransFitCoins = CursorUtil.getColumnIndexOrThrow(_cursor, "transFitCoins");
      final int _cursorIndexOfInsurePortal = CursorUtil.getColumnIndexOrThrow(_cursor, "insurePortal");
      final int _cursorIndexOfAskLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "askLocation");
      final int _cursorIndexOfSponsorLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "sponsorLogo");
      final int _cursorIndexOfShowSubscription = CursorUtil.getColumnIndexOrThrow(_cursor, "showSubscription");
      final int _cursorIndexOfSubscribed = CursorUtil.getColumnIndexOrThrow(_cursor, "subscribed");
      final int _cursorIndexOfTicketingUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "ticketingUrl");
      final int _cursorIndexOfTicketingEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "ticketingEnabled");
      final int _cursorIndexOfOneHealth = CursorUtil.getColumnIndexOrThrow(_cursor, "oneHealth");
      final int _cursorIndexOfGmcUser = CursorUtil.getColumnIndexOrThrow(_cursor, "gmcUser");
      final int _cursorIndexOfVideoCalendar = CursorUtil.getColumnIndexOrThrow(_cursor, "videoCalendar");
      final Config _result;
      // An empty table yields null rather than a default Config, so callers must handle null.
      if (_cursor.moveToFirst()) {
        _result = new Config();
        _result.id = _cursor.getInt(_cursorIndexOfId);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfShowOPD);
        // Any nonzero stored value reads back as true, not only 1.
        _result.showOPD = _tmp != 0;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfShowMeds);
        _result.showMeds = _tmp_1 != 0;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfShowLabs);
        _result.showLabs = _tmp_2 != 0;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfShowFeed);
        _result.showFeed = _tmp_3 != 0;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfShowFitCoins);
        _result.showFitCoins = _tmp_4 != 0;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfShowOffline);
        _result.showOffline = _tmp_5 != 0;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfInsured);
        _result.insured = _tmp_6 != 0;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfTransFitCoins);
        _result.transFitCoins = _tmp_7 != 0;
        if (_cursor.isNull(_cursorIndexOfInsurePortal)) {
          _result.insurePortal = null;
        } else {
          _result.insurePortal = _cursor.getString(_cursorIndexOfInsurePortal);
        }
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfAskLocation);
        _result.askLocation = _tmp_8 != 0;
        if (_cursor.isNull(_cursorIndexOfSponsorLogo)) {
          _result.sponsorLogo = null;
        } else {
          _result.sponsorLogo = _cursor.getString(_cursorIndexOfSponsorLogo);
        }
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfShowSubscription);
        _result.showSubscription = _tmp_9 != 0;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfSubscribed);
        _result.subscribed = _tmp_10 != 0;
        if (_cursor.isNull(_cursorIndexOfTicketingUrl)) {
          _result.ticketingUrl = null;
        } else {
          _result.ticketingUrl = _cursor.getString(_cursorIndexOfTicketingUrl);
        }
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfTicketingEnabled);
        _result.ticketingEnabled = _tmp_11 != 0;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfOneHealth);
        _result.oneHealth = _tmp_12 != 0;
        final int _tmp_13;
        _tmp_13 = _cursor.getInt(_cursorIndexOfGmcUser);
        _result.gmcUser = _tmp_13 != 0;
        _result.videoCalendar = _cursor.getLong(_cursorIndexOfVideoCalendar);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closed in finally so the cursor is released even when a column read throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int count2() {
    // count(*) always produces exactly one row, so the fallback to 0 below only covers an
    // unexpected empty cursor.
    final String _sql = "SELECT count(*) from user_config_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * No converters are needed because every column maps to a primitive or a String.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
