package com.ixbelio.android.pojo;

import android.content.ContentValues;
import android.database.Cursor;

import rx.functions.Func1;

/**
 * Column names here must match the keys the builder writes: "pUniqueId" and "_id".
 */
public final class QChatModelMapper {
    private QChatModelMapper() {
    }

    public static final Func1<Cursor, QChatModel> MAPPER = new Func1<Cursor, QChatModel>() {
        @Override
        public QChatModel call(Cursor cursor) {
            // Both columns are required. A cursor missing either throws IllegalArgumentException
            // before any field is set.
            final int uniqueIdIndex = cursor.getColumnIndexOrThrow("pUniqueId");
            final int _idIndex = cursor.getColumnIndexOrThrow("_id");
            QChatModel qChatModel = new QChatModel();

            if (uniqueIdIndex >= 0) {
                qChatModel.uniqueId = cursor.getString(uniqueIdIndex);
            }
            if (_idIndex >= 0) {
                qChatModel.set_id(cursor.getLong(_idIndex));
            }

            return qChatModel;
        }
    };

    /**
     * Each call returns a fresh builder, so values from one row never carry into another.
     */
    public static ContentValuesBuilder contentValues() {
        return new ContentValuesBuilder();
    }

    public static class ContentValuesBuilder {
        private ContentValues contentValues = new ContentValues();

        private ContentValuesBuilder() {
        }

        public ContentValuesBuilder uniqueId(String uniqueId) {
            contentValues.put("pUniqueId", uniqueId);
            return this;
        }

        /**
         * Writes an explicit SQL NULL, which differs from leaving the column out.
         */
        public ContentValuesBuilder uniqueIdAsNull() {
            contentValues.putNull("pUniqueId");
            return this;
        }

        public ContentValuesBuilder _id(long _id) {
            contentValues.put("_id", _id);
            return this;
        }

        public ContentValuesBuilder _idAsNull() {
            contentValues.putNull("_id");
            return this;
        }

        public ContentValues build() {
            return contentValues;
        }
    }
}
