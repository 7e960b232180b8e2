package com.melsania.helper.room;

import androidx.sqlite.db.SupportSQLiteStatement;
import android.database.Cursor;

import com.melsania.helper.model.RecentSearchFood;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

/** DAO implementation backed by recent_search_food_table. */
public final class RecentSearchFoodDaoImpl implements RecentSearchFoodDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<RecentSearchFood> __insertionAdapterOfRecentSearchFood;

  private final SharedSQLiteStatement __preparedStmtOfDeleteTable;

  public RecentSearchFoodDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRecentSearchFood = new EntityInsertionAdapter<RecentSearchFood>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE overwrites a row whose id already exists, so saving id 7 twice leaves
        // one row. nullif turns a bound id of 0 into NULL instead of storing 0 as a key.
        return "INSERT OR REPLACE INTO `recent_search_food_table` (`id`,`keyWord`) VALUES (nullif(?, 0),?)";
      }

      // Binds the entity's id and keyword to the insert statement
      @Override
      public void bind(final SupportSQLiteStatement statement, final RecentSearchFood entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getKeyWord() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getKeyWord());
        }
      }
    };
    this.__preparedStmtOfDeleteTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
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
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfKeyWord = CursorUtil.getColumnIndexOrThrow(_cursor, "keyWord");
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
      _statement.release();
    }
  }

  @Override
  public void insertRecentSearchFood(final RecentSearchFood recentSearchFood) {
    __db.assertNotSuspendingTransaction();
    // Insert inside a transaction
    __db.beginTransaction();
    try {
      __insertionAdapterOfRecentSearchFood.insert(recentSearchFood);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
