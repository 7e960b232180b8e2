package com.melsania.helper.room;

import android.database.Cursor;

import com.melsania.helper.model.RecentSearchFood;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import t3.a0_2;
import t3.g0_2;
import t3.k_2;
import t3.w_2;
import v3.a_2;
import v3.b_2;

/** DAO implementation backed by recent_search_food_table. */
public final class RecentSearchFoodDaoImpl implements RecentSearchFoodDao {
  private final w_2 __db;

  private final k_2<RecentSearchFood> __insertionAdapterOfRecentSearchFood;

  private final g0_2 __preparedStmtOfDeleteTable;

  public RecentSearchFoodDaoImpl(final w_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfRecentSearchFood = new k_2<RecentSearchFood>(__db) {
      @Override
      public String e() {
        // INSERT OR REPLACE overwrites a row whose id already exists, so saving id 7 twice leaves
        // one row. nullif turns a bound id of 0 into NULL instead of storing 0 as a key.
        return "INSERT OR REPLACE INTO `recent_search_food_table` (`id`,`keyWord`) VALUES (nullif(?, 0),?)";
      }

      // Binds the entity's id and keyword to the insert statement
      @Override
      public void i(final y3.k_2 statement, final RecentSearchFood entity) {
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
        final String _query = "DELETE from recent_search_food_table";
        return _query;
      }
    };
  }

  /**
   * No column needs a type converter, since id and keyWord map straight to SQLite types.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public List<RecentSearchFood> getAllRecentSearchFoods() {
    // Highest ids come first and at most 15 rows are returned. Rows past the fifteenth stay in the
    // table but are never read here.
    final String _sql = "SELECT * from recent_search_food_table ORDER BY id DESC LIMIT 15";
    final a0_2 _statement = a0_2.f(_sql, 0);
    __db.d();
    final Cursor _cursor = b_2.c(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = a_2.e(_cursor, "id");
      final int _cursorIndexOfKeyWord = a_2.e(_cursor, "keyWord");
      // An empty table yields an empty list, never null. The row count only presizes the list.
      final List<RecentSearchFood> _result = new ArrayList<RecentSearchFood>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final RecentSearchFood _item;
        _item = new RecentSearchFood();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        // A NULL keyword stays null instead of being read as a string.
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
  public void insertRecentSearchFood(final RecentSearchFood recentSearchFood) {
    __db.d();
    // Insert inside a transaction
    __db.e();
    try {
      __insertionAdapterOfRecentSearchFood.k(recentSearchFood);
      __db.E();
    } finally {
      __db.j();
    }
  }
}
