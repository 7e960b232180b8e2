package com.melsania.helper.room;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import android.database.Cursor;

import com.melsania.helper.model.RecentChatMessage;

import java.util.Collections;
import java.util.List;

import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

/**
 * DAO for recent_chat_message_table. Every lookup and update matches rows by consultationId, and
 * all writes use fixed SQL strings with no entity adapter.
 */
public final class RecentChatMessageDaoImpl implements RecentChatMessageDao {
  private final RoomDatabase __db;

  private final SharedSQLiteStatement __preparedStmtOfInsert;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfUpdateKeyWord;

  private final SharedSQLiteStatement __preparedStmtOfClearKeyWord;

  private final SharedSQLiteStatement __preparedStmtOfUpdateProfileImagePath;

  private final SharedSQLiteStatement __preparedStmtOfUpdateChatChannel;

  private final SharedSQLiteStatement __preparedStmtOfDeleteRecentChatMessage;

  private final SharedSQLiteStatement __preparedStmtOfUpdateAssistantId;

  public RecentChatMessageDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__preparedStmtOfInsert = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // keyWord and assistantId are set to literal empty strings in the SQL, so only
        // consultationId and chatChannel are bound. If OR REPLACE removes a clashing row, columns
        // not listed here, such as doctorProfileImagePath, do not carry over from the old row.
        final String _query = "INSERT OR REPLACE INTO recent_chat_message_table(consultationId,chatChannel,keyWord,assistantId) VALUES(?,?,'','')";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from recent_chat_message_table";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateKeyWord = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE recent_chat_message_table SET keyWord=? WHERE consultationId=?";
        return _query;
      }
    };
    this.__preparedStmtOfClearKeyWord = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE recent_chat_message_table SET keyWord='' WHERE consultationId=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateProfileImagePath = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE recent_chat_message_table SET doctorProfileImagePath=? WHERE consultationId=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateChatChannel = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE recent_chat_message_table SET chatChannel = ? where consultationId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteRecentChatMessage = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM recent_chat_message_table where consultationId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateAssistantId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE recent_chat_message_table SET assistantId = ? where consultationId = ?";
        return _query;
      }
    };
  }

  @Override
  public void updateProfileImagePath(final int consultationId, final String profileImagePath) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateProfileImagePath.acquire();
    if (profileImagePath == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, profileImagePath);
    }
    _stmt.bindLong(2, consultationId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateProfileImagePath.release(_stmt);
    }
  }

  @Override
  public void insert(final int consultationId, final String chatChannel) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfInsert.acquire();
    _stmt.bindLong(1, consultationId);
    if (chatChannel == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, chatChannel);
    }
    __db.beginTransaction();
    try {
      _stmt.executeInsert();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfInsert.release(_stmt);
    }
  }

  @Override
  public void updateAssistantId(final int consultationId, final String assistantId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAssistantId.acquire();
    if (assistantId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, assistantId);
    }
    _stmt.bindLong(2, consultationId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateAssistantId.release(_stmt);
    }
  }

  @Override
  public void deleteRecentChatMessage(final int consultationId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRecentChatMessage.acquire();
    _stmt.bindLong(1, consultationId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteRecentChatMessage.release(_stmt);
    }
  }

  @Override
  public RecentChatMessage getRecentChatMessage(final int consultationId) {
    // Returns null when no row matches. If several rows match, only the first one the cursor
    // yields is used.
    final String _sql = "SELECT * from recent_chat_message_table WHERE consultationId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, consultationId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfConsultationId = CursorUtil.getColumnIndexOrThrow(_cursor, "consultationId");
      final int _cursorIndexOfKeyWord = CursorUtil.getColumnIndexOrThrow(_cursor, "keyWord");
      final int _cursorIndexOfChatChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "chatChannel");
      final int _cursorIndexOfDoctorProfileImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "doctorProfileImagePath");
      final int _cursorIndexOfAssistantId = CursorUtil.getColumnIndexOrThrow(_cursor, "assistantId");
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
      _statement.release();
    }
  }

  @Override
  public void updateChatChannel(final String chatChannel, final int consultationId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateChatChannel.acquire();
    if (chatChannel == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, chatChannel);
    }
    _stmt.bindLong(2, consultationId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateChatChannel.release(_stmt);
    }
  }

  @Override
  public void updateLastTypedMessage(final String keyWord, final int consultationId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateKeyWord.acquire();
    if (keyWord == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, keyWord);
    }
    _stmt.bindLong(2, consultationId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateKeyWord.release(_stmt);
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
