package com.melsania.helper.room;

import android.database.Cursor;

import com.melsania.helper.model.RecentSearchLab;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import t3.a0_2;
import t3.g0_2;
import t3.k_2;
import t3.w_2;
import v3.a_2;
import v3.b_2;

/** DAO implementation backed by recent_search_lab_table. */
public final class RecentSearchLabDaoImpl implements RecentSearchLabDao {
  private final w_2 __db;

  private final k_2<RecentSearchLab> __insertionAdapterOfRecentSearchLab;

  private final g0_2 __preparedStmtOfDeleteTable;

  public RecentSearchLabDaoImpl(final w_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfRecentSearchLab = new k_2<RecentSearchLab>(__db) {
      @Override
      public String e() {
        // REPLACE means a second save with the same nonzero id overwrites the first row. nullif
        // stores NULL rather than 0 when the entity's id is 0.
        return "INSERT OR REPLACE INTO `recent_search_lab_table` (`id`,`keyWord`) VALUES (nullif(?, 0),?)";
      }

      // Binds the entity's id and keyword to the insert statement
      @Override
      public void i(final y3.k_2 statement, final RecentSearchLab entity) {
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
        final String _query = "DELETE from recent_search_lab_table";
        return _query;
      }
    };
  }

  /**
   * No type converters are needed because both columns are plain SQLite types.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public List<RecentSearchLab> getAllRecentSearchLabs() {
    // Returns at most 15 rows with the highest id first. Older rows remain stored but fall outside
    // this read.
    final String _sql = "SELECT * from recent_search_lab_table ORDER BY id DESC LIMIT 15";
    final a0_2 _statement = a0_2.f(_sql, 0);
    __db.d();
    final Cursor _cursor = b_2.c(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = a_2.e(_cursor, "id");
      final int _cursorIndexOfKeyWord = a_2.e(_cursor, "keyWord");
      // With no rows the result is an empty list, not null. getCount only sets the initial
      // capacity.
      final List<RecentSearchLab> _result = new ArrayList<RecentSearchLab>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final RecentSearchLab _item;
        _item = new RecentSearchLab();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        // A NULL keyWord column is mapped to null instead of being read with getString.
        if (_cursor.isNull(_cursorIndexOfKeyWord)) {
          _item.setKeyWord(null);
        } else {
          _item.setKeyWord(_cursor.getString(_cursorIndexOfKeyWord));
        }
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
  public void insertRecentSearchLab(final RecentSearchLab recentSearchLab) {
    __db.d();
    // Insert inside a transaction
    __db.e();
    try {
      __insertionAdapterOfRecentSearchLab.k(recentSearchLab);
      __db.E();
    } finally {
      __db.j();
    }
  }
}
