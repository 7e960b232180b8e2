package com.melsania.helper.room;

import android.database.Cursor;

import com.melsania.helper.model.RecentSearchDoc;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import t3.a0_2;
import t3.g0_2;
import t3.k_2;
import t3.w_2;

/**
 * DAO for recent_search_doc_table, which holds an id and a keyWord per entry.
 */
public final class RecentSearchDocDaoImpl implements RecentSearchDocDao {
  private final w_2 __db;

  private final k_2<RecentSearchDoc> __insertionAdapterOfRecentSearchDoc;

  private final g0_2 __preparedStmtOfDeleteAll;

  public RecentSearchDocDaoImpl(final w_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfRecentSearchDoc = new k_2<RecentSearchDoc>(__db) {
      @Override
      public String e() {
        // An id of 0 is stored as NULL through nullif. Nonzero ids are written as given, and OR
        // REPLACE replaces any clashing row.
        return "INSERT OR REPLACE INTO `recent_search_doc_table` (`id`,`keyWord`) VALUES (nullif(?, 0),?)";
      }

      @Override
      public void i(final y3.k_2 statement, final RecentSearchDoc entity) {
        statement.V(1, entity.getId());
        if (entity.getKeyWord() == null) {
          statement.g0(2);
        } else {
          statement.R(2, entity.getKeyWord());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new g0_2(__db) {
      @Override
      public String e() {
        final String _query = "DELETE from recent_search_doc_table";
        return _query;
      }
    };
  }

  @Override
  public void insertRecentSearchDoc(final RecentSearchDoc recentSearchDoc) {
    __db.d();
    __db.e();
    try {
      __insertionAdapterOfRecentSearchDoc.k(recentSearchDoc);
      __db.E();
    } finally {
      __db.j();
    }
  }

  @Override
  public List<RecentSearchDoc> getAllRecentSearchDocs() {
    // Returns rows with the highest ids first, at most 15. Older rows stay in the table, since
    // nothing in this DAO deletes them.
    final String _sql = "SELECT * from recent_search_doc_table ORDER BY id DESC LIMIT 15";
    final a0_2 _statement = a0_2.f(_sql, 0);
    __db.d();
    final Cursor _cursor = v3.b_2.c(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = v3.a_2.e(_cursor, "id");
      final int _cursorIndexOfKeyWord = v3.a_2.e(_cursor, "keyWord");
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
      _statement.n();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
