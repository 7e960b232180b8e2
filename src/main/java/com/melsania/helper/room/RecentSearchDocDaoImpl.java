package com.melsania.helper.room;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import android.database.Cursor;

import com.melsania.helper.model.RecentSearchDoc;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

/**
 * DAO for recent_search_doc_table, which holds an id and a keyWord per entry.
 */
public final class RecentSearchDocDaoImpl implements RecentSearchDocDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<RecentSearchDoc> __insertionAdapterOfRecentSearchDoc;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public RecentSearchDocDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRecentSearchDoc = new EntityInsertionAdapter<RecentSearchDoc>(__db) {
      @Override
      public String createQuery() {
        // An id of 0 is stored as NULL through nullif. Nonzero ids are written as given, and OR
        // REPLACE replaces any clashing row.
        return "INSERT OR REPLACE INTO `recent_search_doc_table` (`id`,`keyWord`) VALUES (nullif(?, 0),?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final RecentSearchDoc entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getKeyWord() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getKeyWord());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from recent_search_doc_table";
        return _query;
      }
    };
  }

  @Override
  public void insertRecentSearchDoc(final RecentSearchDoc recentSearchDoc) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRecentSearchDoc.insert(recentSearchDoc);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<RecentSearchDoc> getAllRecentSearchDocs() {
    // Returns rows with the highest ids first, at most 15. Older rows stay in the table, since
    // nothing in this DAO deletes them.
    final String _sql = "SELECT * from recent_search_doc_table ORDER BY id DESC LIMIT 15";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfKeyWord = CursorUtil.getColumnIndexOrThrow(_cursor, "keyWord");
      // An empty table gives an empty list, never null.
      final List<RecentSearchDoc> _result = new ArrayList<RecentSearchDoc>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final RecentSearchDoc _item;
        _item = new RecentSearchDoc();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpKeyWord;
        if (_cursor.isNull(_cursorIndexOfKeyWord)) {
          _tmpKeyWord = null;
        } else {
          _tmpKeyWord = _cursor.getString(_cursorIndexOfKeyWord);
        }
        _item.setKeyWord(_tmpKeyWord);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
