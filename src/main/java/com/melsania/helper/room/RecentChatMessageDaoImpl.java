package com.melsania.helper.room;

import android.database.Cursor;

import com.melsania.helper.model.RecentChatMessage;

import java.util.Collections;
import java.util.List;

import t3.a0_2;
import t3.g0_2;
import t3.w_2;

/**
 * DAO for recent_chat_message_table. Every lookup and update matches rows by consultationId, and
 * all writes use fixed SQL strings with no entity adapter.
 */
public final class RecentChatMessageDaoImpl implements RecentChatMessageDao {
  private final w_2 __db;

  private final g0_2 __preparedStmtOfInsert;

  private final g0_2 __preparedStmtOfDeleteAll;

  private final g0_2 __preparedStmtOfUpdateKeyWord;

  private final g0_2 __preparedStmtOfClearKeyWord;

  private final g0_2 __preparedStmtOfUpdateProfileImagePath;

  public RecentChatMessageDaoImpl(final w_2 __db) {
    this.__db = __db;
    this.__preparedStmtOfInsert = new g0_2(__db) {
      @Override
      public String e() {
        // keyWord and assistantId are set to literal empty strings in the SQL, so only
        // consultationId and chatChannel are bound. If OR REPLACE removes a clashing row, columns
        // not listed here, such as doctorProfileImagePath, do not carry over from the old row.
        final String _query = "INSERT OR REPLACE INTO recent_chat_message_table(consultationId,chatChannel,keyWord,assistantId) VALUES(?,?,'','')";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new g0_2(__db) {
      @Override
      public String e() {
        final String _query = "DELETE from recent_chat_message_table";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateKeyWord = new g0_2(__db) {
      @Override
      public String e() {
        final String _query = "UPDATE recent_chat_message_table SET keyWord=? WHERE consultationId=?";
        return _query;
      }
    };
    this.__preparedStmtOfClearKeyWord = new g0_2(__db) {
      @Override
      public String e() {
        final String _query = "UPDATE recent_chat_message_table SET keyWord='' WHERE consultationId=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateProfileImagePath = new g0_2(__db) {
      @Override
      public String e() {
        final String _query = "UPDATE recent_chat_message_table SET doctorProfileImagePath=? WHERE consultationId=?";
        return _query;
      }
    };
  }

  @Override
  public void updateProfileImagePath(final int consultationId, final String profileImagePath) {
    __db.d();
    final y3.k_2 _stmt = __preparedStmtOfUpdateProfileImagePath.b();
    if (profileImagePath == null) {
      _stmt.g0(1);
    } else {
      _stmt.R(1, profileImagePath);
    }
    _stmt.V(2, consultationId);
    __db.e();
    try {
      _stmt.k();
      __db.E();
    } finally {
      __db.j();
      __preparedStmtOfUpdateProfileImagePath.h(_stmt);
    }
  }

  @Override
  public void updateAssistantId(final int consultationId, final String assistantId) {
    __db.d();
    final y3.k_2 _stmt = __preparedStmtOfInsert.b();
    _stmt.V(1, consultationId);
    if (assistantId == null) {
      _stmt.g0(2);
    } else {
      _stmt.R(2, assistantId);
    }
    __db.e();
    try {
      _stmt.O();
      __db.E();
    } finally {
      __db.j();
      __preparedStmtOfInsert.h(_stmt);
    }
  }

  @Override
  public void deleteRecentChatMessage(final int consultationId) {
    __db.d();
    final y3.k_2 _stmt = __preparedStmtOfClearKeyWord.b();
    _stmt.V(1, consultationId);
    __db.e();
    try {
      _stmt.k();
      __db.E();
    } finally {
      __db.j();
      __preparedStmtOfClearKeyWord.h(_stmt);
    }
  }

  @Override
  public RecentChatMessage getRecentChatMessage(final int consultationId) {
    // Returns null when no row matches. If several rows match, only the first one the cursor
    // yields is used.
    final String _sql = "SELECT * from recent_chat_message_table WHERE consultationId=?";
    final a0_2 _statement = a0_2.f(_sql, 1);
    int _argIndex = 1;
    _statement.V(_argIndex, consultationId);
    __db.d();
    final Cursor _cursor = v3.b_2.c(__db, _statement, false, null);
    try {
      final int _cursorIndexOfConsultationId = v3.a_2.e(_cursor, "consultationId");
      final int _cursorIndexOfKeyWord = v3.a_2.e(_cursor, "keyWord");
      final int _cursorIndexOfChatChannel = v3.a_2.e(_cursor, "chatChannel");
      final int _cursorIndexOfDoctorProfileImagePath = v3.a_2.e(_cursor, "doctorProfileImagePath");
      final int _cursorIndexOfAssistantId = v3.a_2.e(_cursor, "assistantId");
      final RecentChatMessage _result;
      if (_cursor.moveToFirst()) {
        _result = new RecentChatMessage();
        final int _tmpConsultationId;
        _tmpConsultationId = _cursor.getInt(_cursorIndexOfConsultationId);
        _result.setConsultationId(_tmpConsultationId);
        final String _tmpKeyWord;
        if (_cursor.isNull(_cursorIndexOfKeyWord)) {
          _tmpKeyWord = null;
        } else {
          _tmpKeyWord = _cursor.getString(_cursorIndexOfKeyWord);
        }
        _result.setKeyWord(_tmpKeyWord);
        final String _tmpChatChannel;
        if (_cursor.isNull(_cursorIndexOfChatChannel)) {
          _tmpChatChannel = null;
        } else {
          _tmpChatChannel = _cursor.getString(_cursorIndexOfChatChannel);
        }
        _result.setChatChannel(_tmpChatChannel);
        final String _tmpDoctorProfileImagePath;
        if (_cursor.isNull(_cursorIndexOfDoctorProfileImagePath)) {
          _tmpDoctorProfileImagePath = null;
        } else {
          _tmpDoctorProfileImagePath = _cursor.getString(_cursorIndexOfDoctorProfileImagePath);
        }
        _result.setDoctorProfileImagePath(_tmpDoctorProfileImagePath);
        final String _tmpAssistantId;
        if (_cursor.isNull(_cursorIndexOfAssistantId)) {
          _tmpAssistantId = null;
        } else {
          _tmpAssistantId = _cursor.getString(_cursorIndexOfAssistantId);
        }
        _result.setAssistantId(_tmpAssistantId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.n();
    }
  }

  @Override
  public void updateChatChannel(final String keyWord, final int consultationId) {
    __db.d();
    final y3.k_2 _stmt = __preparedStmtOfUpdateKeyWord.b();
    if (keyWord == null) {
      _stmt.g0(1);
    } else {
      _stmt.R(1, keyWord);
    }
    _stmt.V(2, consultationId);
    __db.e();
    try {
      _stmt.k();
      __db.E();
    } finally {
      __db.j();
      __preparedStmtOfUpdateKeyWord.h(_stmt);
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
