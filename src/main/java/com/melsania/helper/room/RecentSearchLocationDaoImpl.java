package com.melsania.helper.room;

import androidx.sqlite.db.SupportSQLiteStatement;
import android.database.Cursor;

import com.melsania.helper.model.RecentSearchLocation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

/** DAO implementation backed by recent_search_location_table. */
public final class RecentSearchLocationDaoImpl implements RecentSearchLocationDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<RecentSearchLocation> __insertionAdapterOfRecentSearchLocation;

  private final SharedSQLiteStatement __preparedStmtOfDeleteTable;

  public RecentSearchLocationDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRecentSearchLocation = new EntityInsertionAdapter<RecentSearchLocation>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE overwrites a row with the same id instead of failing. nullif makes a bound id
        // of 0 go in as NULL.
        return "INSERT OR REPLACE INTO `recent_search_location_table` (`id`,`keyWord`) VALUES (nullif(?, 0),?)";
      }

      // Binds the entity's id and keyword to the insert statement
      @Override
      public void bind(final SupportSQLiteStatement statement, final RecentSearchLocation entity) {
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
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfKeyWord = CursorUtil.getColumnIndexOrThrow(_cursor, "keyWord");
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
      _statement.release();
    }
  }

  @Override
  public void insertRecentSearchLocation(final RecentSearchLocation recentSearchLocation) {
    __db.assertNotSuspendingTransaction();
    // Insert inside a transaction
    __db.beginTransaction();
    try {
      __insertionAdapterOfRecentSearchLocation.insert(recentSearchLocation);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
