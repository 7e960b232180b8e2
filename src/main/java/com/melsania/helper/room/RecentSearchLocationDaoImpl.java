package com.melsania.helper.room;

import android.database.Cursor;

import com.melsania.helper.model.RecentSearchLocation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import t3.a0_2;
import t3.g0_2;
import t3.k_2;
import t3.w_2;
import v3.a_2;
import v3.b_2;

/** DAO implementation backed by recent_search_location_table. */
public final class RecentSearchLocationDaoImpl implements RecentSearchLocationDao {
  private final w_2 __db;

  private final k_2<RecentSearchLocation> __insertionAdapterOfRecentSearchLocation;

  private final g0_2 __preparedStmtOfDeleteTable;

  public RecentSearchLocationDaoImpl(final w_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfRecentSearchLocation = new k_2<RecentSearchLocation>(__db) {
      @Override
      public String e() {
        // OR REPLACE overwrites a row with the same id instead of failing. nullif makes a bound id
        // of 0 go in as NULL.
        return "INSERT OR REPLACE INTO `recent_search_location_table` (`id`,`keyWord`) VALUES (nullif(?, 0),?)";
      }

      // Binds the entity's id and keyword to the insert statement
      @Override
      public void i(final y3.k_2 statement, final RecentSearchLocation entity) {
        statement.V(1, entity.getId());
        if (entity.getKeyWord() == null) {
          statement.g0(2);
        } else {
          statement.R(2, entity.getKeyWord());
        }
      }
    };
    this.__preparedStmtOfDeleteTable = new g0_2(__db) {
      @Override
      public String e() {
        final String _query = "DELETE from recent_search_location_table";
        return _query;
      }
    };
  }

  /**
   * No column requires a type converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public List<RecentSearchLocation> getAllRecentSearchLocations() {
    // At most 15 rows, highest id first. For example, with ids 1 to 20 stored, ids 20 down to 6
    // are returned.
    final String _sql = "SELECT * from recent_search_location_table ORDER BY id DESC LIMIT 15";
    final a0_2 _statement = a0_2.f(_sql, 0);
    __db.d();
    final Cursor _cursor = b_2.c(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = a_2.e(_cursor, "id");
      final int _cursorIndexOfKeyWord = a_2.e(_cursor, "keyWord");
      // An empty table gives an empty list, not null.
      final List<RecentSearchLocation> _result = new ArrayList<RecentSearchLocation>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpKeyWord;
        // A NULL keyWord column is passed on as null.
        if (_cursor.isNull(_cursorIndexOfKeyWord)) {
          _tmpKeyWord = null;
        } else {
          _tmpKeyWord = _cursor.getString(_cursorIndexOfKeyWord);
        }
        // This entity is built through its two-argument constructor, so id and keyword are read
        // into locals first.
        final RecentSearchLocation _item = new RecentSearchLocation(_tmpId,_tmpKeyWord);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Close the cursor and release the query
      _cursor.close();
      _statement.n();
    }
  }

  @Override
  public void insertRecentSearchLocation(final RecentSearchLocation recentSearchLocation) {
    __db.d();
    // Insert inside a transaction
    __db.e();
    try {
      __insertionAdapterOfRecentSearchLocation.k(recentSearchLocation);
      __db.E();
    } finally {
      __db.j();
    }
  }
}
