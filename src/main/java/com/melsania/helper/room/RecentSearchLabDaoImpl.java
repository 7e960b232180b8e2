package com.melsania.helper.room;

import androidx.sqlite.db.SupportSQLiteStatement;
import android.database.Cursor;

import com.melsania.helper.model.RecentSearchLab;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

/** DAO implementation backed by recent_search_lab_table. */
public final class RecentSearchLabDaoImpl implements RecentSearchLabDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<RecentSearchLab> __insertionAdapterOfRecentSearchLab;

  private final SharedSQLiteStatement __preparedStmtOfDeleteTable;

  public RecentSearchLabDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRecentSearchLab = new EntityInsertionAdapter<RecentSearchLab>(__db) {
      @Override
      public String createQuery() {
        // REPLACE means a second save with the same nonzero id overwrites the first row. nullif
        // stores NULL rather than 0 when the entity's id is 0.
        return "INSERT OR REPLACE INTO `recent_search_lab_table` (`id`,`keyWord`) VALUES (nullif(?, 0),?)";
      }

      // Binds the entity's id and keyword to the insert statement
      @Override
      public void bind(final SupportSQLiteStatement statement, final RecentSearchLab entity) {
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
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfKeyWord = CursorUtil.getColumnIndexOrThrow(_cursor, "keyWord");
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
      _statement.release();
    }
  }

  @Override
  public void insertRecentSearchLab(final RecentSearchLab recentSearchLab) {
    __db.assertNotSuspendingTransaction();
    // Insert inside a transaction
    __db.beginTransaction();
    try {
      __insertionAdapterOfRecentSearchLab.insert(recentSearchLab);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
