package app.cards;

import android.content.ContentValues;
import android.database.Cursor;

import rx.functions.Func1;

public final class MessageQueries {


  public static final Func1<Cursor, ChatMessage> MESSAGE_MAPPER = new Func1<Cursor, ChatMessage>() {
    @Override
    public ChatMessage call(final Cursor cursor) {
      // Each lookup throws IllegalArgumentException when the column is missing, so the cursor must
      // carry all nine columns.
      final int senderIdColumn = cursor.getColumnIndexOrThrow("senderId");
      final int unreadColumn = cursor.getColumnIndexOrThrow("unread");
      final int conversationIdColumn = cursor.getColumnIndexOrThrow("conversationId");
      final int messageIdColumn = cursor.getColumnIndexOrThrow("messageId");
      final int ephemeralColumn = cursor.getColumnIndexOrThrow("ephemeral");
      final int rowIdColumn = cursor.getColumnIndexOrThrow("_id");
      final int sentTicksColumn = cursor.getColumnIndexOrThrow("sentAt");
      final int receivedTicksColumn = cursor.getColumnIndexOrThrow("receivedAt");
      final int sentColumn = cursor.getColumnIndexOrThrow("sent");

      // Reads the cursor's current row only. The caller positions the cursor.
      final ChatMessage data = new ChatMessage();
      if (senderIdColumn >= 0) data.senderId = cursor.getString(senderIdColumn);
      if (unreadColumn >= 0) data.unread = cursor.getInt(unreadColumn);
      if (conversationIdColumn >= 0) data.conversationId = cursor.getString(conversationIdColumn);
      if (messageIdColumn >= 0) data.messageId = cursor.getString(messageIdColumn);
      if (ephemeralColumn >= 0) data.ephemeral = cursor.getInt(ephemeralColumn);
      // The "unread" and "_id" columns are read here, but the builder never writes them.
      if (rowIdColumn >= 0) data.setRowId(cursor.getLong(rowIdColumn));
      if (sentTicksColumn >= 0) data.sentTicks = cursor.getLong(sentTicksColumn);
      if (receivedTicksColumn >= 0) data.receivedTicks = cursor.getLong(receivedTicksColumn);
      if (sentColumn >= 0) data.sent = cursor.getInt(sentColumn);

      return data;
    }
  };

  public static MessageValuesBuilder builder() {
    return new MessageValuesBuilder();
  }

  /**
   * Collects column values for an insert or update. Only the columns whose setters were called are
   * included.
   */
  public static class MessageValuesBuilder {

    private ContentValues values = new ContentValues();

    public ContentValues build() {
      // Returns the same ContentValues each time. Later setter calls change values that were
      // already returned.
      return values;
    }

    public MessageValuesBuilder conversationId(String conversationId) {
      values.put("conversationId", conversationId);
      return this;
    }

    public MessageValuesBuilder ephemeral(int ephemeral) {
      values.put("ephemeral", ephemeral);
      return this;
    }

    public MessageValuesBuilder messageId(String messageId) {
      values.put("messageId", messageId);
      return this;
    }

    public MessageValuesBuilder receivedAt(long receivedAt) {
      values.put("receivedAt", receivedAt);
      return this;
    }

    public MessageValuesBuilder senderId(String senderId) {
      values.put("senderId", senderId);
      return this;
    }

    public MessageValuesBuilder sent(int sent) {
      values.put("sent", sent);
      return this;
    }

    public MessageValuesBuilder sentAt(long sentAt) {
      values.put("sentAt", sentAt);
      return this;
    }

    /**
     * Instances come from MessageQueries.builder() only.
     */
    private MessageValuesBuilder() {
    }
  }
}
