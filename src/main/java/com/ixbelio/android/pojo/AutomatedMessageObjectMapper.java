package com.ixbelio.android.pojo;

import android.content.ContentValues;
import android.database.Cursor;

import rx.functions.Func1;

public final class AutomatedMessageObjectMapper {

    private AutomatedMessageObjectMapper() {
        // No instance
    }

    /**
     * Maps the current row of a {@link Cursor} to an {@link AutomatedMessageObject}.
     */

    public static final Func1<Cursor, AutomatedMessageObject> MAPPER = new Func1<Cursor, AutomatedMessageObject>() {
        @Override public AutomatedMessageObject call(Cursor cursor) {
            // Each lookup throws if its column is absent, so the cursor must carry all five
            // columns. That holds even when only a few are needed.
            int cardTypeIndex = cursor.getColumnIndexOrThrow("messageType");
            int messageIdIndex = cursor.getColumnIndexOrThrow("messageId");
            int timeTokenIndex= cursor.getColumnIndexOrThrow("timetoken");
            int cardIdIndex = cursor.getColumnIndexOrThrow("_id");
            int messageDataIndex = cursor.getColumnIndexOrThrow("messageData");

            // Fields are set from whatever row the cursor is on; the caller positions the cursor
            // before this call and moves it afterwards.
            AutomatedMessageObject messsage = new AutomatedMessageObject();
            if (cardTypeIndex >= 0)
                messsage.cardType = cursor.getString(cardTypeIndex);
            if (messageIdIndex >= 0)
                messsage.messageId = cursor.getString(messageIdIndex);
            if (timeTokenIndex >= 0)
                messsage.timetoken = cursor.getLong(timeTokenIndex);
            // Goes through the setter because cardID is protected, while the other fields are
            // package-private.
            if (cardIdIndex >= 0)
                messsage.setCardID(cursor.getLong(cardIdIndex));
            if (messageDataIndex >= 0)
                messsage.messageData = cursor.getString(messageDataIndex);

            return messsage;
        }
    };


    /** Constructs a new builder of {@link ContentValues} for {@link AutomatedMessageObject}. */
    public static ContentValuesBuilder contentValues() {
        return new ContentValuesBuilder();
    }

    /** Builder for {@link ContentValues} for {@link AutomatedMessageObject}. */
    public static class ContentValuesBuilder {
        /**
         * One instance per builder. build() returns this same object, so calls made after build()
         * still change what was returned.
         */
        private ContentValues contentValues = new ContentValues();

        private ContentValuesBuilder() {
            // No instances
        }

        /**
         * @return the constructed {@link ContentValues} object.
         */
        public ContentValues build() {
            return contentValues;
        }

        public ContentValuesBuilder cardID(long value) {
            // Putting the same key again replaces the earlier value; the last call wins.
            contentValues.put("_id", value);
            return this;
        }

        public ContentValuesBuilder cardIDAsNull() {
            // Writes an explicit SQL NULL for the column. This differs from leaving the key out,
            // which leaves the column untouched in an update.
            contentValues.putNull("_id");
            return this;
        }

        public ContentValuesBuilder cardType(String value) {
            contentValues.put("messageType", value);
            return this;
        }

        public ContentValuesBuilder cardTypeAsNull() {
            contentValues.putNull("messageType");
            return this;
        }

        public ContentValuesBuilder messageData(String value) {
            contentValues.put("messageData", value);
            return this;
        }

        public ContentValuesBuilder messageDataAsNull() {
            contentValues.putNull("messageData");
            return this;
        }

        public ContentValuesBuilder messageId(String value) {
            contentValues.put("messageId", value);
            return this;
        }

        public ContentValuesBuilder messageIdAsNull() {
            contentValues.putNull("messageId");
            return this;
        }

        public ContentValuesBuilder timetoken(long value) {
            contentValues.put("timetoken", value);
            return this;
        }

        public ContentValuesBuilder timetokenAsNull() {
            contentValues.putNull("timetoken");
            return this;
        }

    }
}
