package app.cards;

import android.content.ContentValues;
import android.database.Cursor;

import rx.functions.Func1;

/**
 * Column names for the card table, a cursor mapper into MediaMessage, and a ContentValues builder
 * that writes the same names.
 */
public final class CardContract {

  /**
   * Every column below must be in the cursor's projection. getColumnIndexOrThrow throws
   * IllegalArgumentException for an absent name, so a narrower query fails here rather than
   * leaving fields unset.
   */
  public static final Func1<Cursor, MediaMessage> MAPPER = new Func1<Cursor, MediaMessage>() {
    @Override public MediaMessage call(Cursor cursor) {
      int next_question_id = cursor.getColumnIndexOrThrow("keyboardHint");
      int cached_data = cursor.getColumnIndexOrThrow("extraCardData");
      int card_conversation_id = cursor.getColumnIndexOrThrow("conversationId");
      int card_type = cursor.getColumnIndexOrThrow("cardType");
      int message_part_received_at = cursor.getColumnIndexOrThrow("messagePartReceivedAt");
      int message_id = cursor.getColumnIndexOrThrow("messageId");
      int text_blob = cursor.getColumnIndexOrThrow("textBlob");
      int delivery_status = cursor.getColumnIndexOrThrow("messagePartId");
      int url = cursor.getColumnIndexOrThrow("fileUrl");
      int response_type = cursor.getColumnIndexOrThrow("inputType");
      int is_last_message = cursor.getColumnIndexOrThrow("_id");
      int entry_point = cursor.getColumnIndexOrThrow("entryPoint");
      int scrollable = cursor.getColumnIndexOrThrow("scrollable");

      // Columns and fields do not line up by name: conversationId fills title, inputType fills
      // caption, entryPoint fills fileName, and messagePartId fills type. messagePartReceivedAt
      // fills size, keyboardHint fills label, and _id goes to setCreatedAt.
      MediaMessage card_detail = new MediaMessage();
      if (next_question_id >= 0){ card_detail.label = cursor.getString(next_question_id); }
      if (cached_data >= 0){ card_detail.cachedData = cursor.getBlob(cached_data); }
      if (card_conversation_id >= 0){ card_detail.title = cursor.getString(card_conversation_id); }
      if (card_type >= 0){ card_detail.mediaType = cursor.getString(card_type); }
      if (message_part_received_at >= 0){ card_detail.size = cursor.getLong(message_part_received_at); }
      if (message_id >= 0){ card_detail.id = cursor.getString(message_id); }
      if (text_blob >= 0){ card_detail.data = cursor.getBlob(text_blob); }
      if (delivery_status >= 0){ card_detail.type = cursor.getInt(delivery_status); }
      if (url >= 0){ card_detail.url = cursor.getString(url); }
      if (response_type >= 0){ card_detail.caption = cursor.getString(response_type); }
      if (is_last_message >= 0){ card_detail.setCreatedAt(cursor.getLong(is_last_message)); }
      if (entry_point >= 0){ card_detail.fileName = cursor.getString(entry_point); }
      // Only a stored 1 reads as true; any other value reads as false.
      if (scrollable >= 0){ card_detail.isOpened = cursor.getInt(scrollable) == 1; }

      return card_detail;
    }
  };


  /**
   * Each call starts with empty values, and only keys whose setter was called end up in them.
   */
  public static CardContract.Builder newBuilder() {
    return new CardContract.Builder();
  }



  /**
   * A setter overwrites any earlier value for the same key and returns this for chaining.
   */
  public static class Builder {

    private ContentValues values = new ContentValues();

    public Builder setMessageId(String message_id) {
      values.put("messageId", message_id);
      return this;
    }

    public Builder setConversationId(String conversationId) {
      values.put("conversationId", conversationId);
      return this;
    }

    public Builder setCardType(String cardType) {
      values.put("cardType", cardType);
      return this;
    }


    public Builder setFileUrl(String fileUrl) {
      values.put("fileUrl", fileUrl);
      return this;
    }

    /**
     * Stores an explicit NULL, which an update writes to the column; never calling setFileUrl
     * leaves the column out of the values instead.
     */
    public Builder clearFileUrl() {
      values.putNull("fileUrl");
      return this;
    }

    public Builder setInputType(String inputType) {
      values.put("inputType", inputType);
      return this;
    }


    public Builder setExtraCardData(byte[] extraCardData) {
      values.put("extraCardData", extraCardData);
      return this;
    }

    public Builder setEntryPoint(String entryPoint) {
      values.put("entryPoint", entryPoint);
      return this;
    }

    public Builder setKeyboardHint(String keyboardHint) {
      values.put("keyboardHint", keyboardHint);
      return this;
    }

    public Builder setMessagePartId(int messagePartId) {
      values.put("messagePartId", messagePartId);
      return this;
    }

    public Builder setMessagePartReceivedAt(long messagePartReceivedAt) {
      values.put("messagePartReceivedAt", messagePartReceivedAt);
      return this;
    }


    public Builder setTextBlob(byte[] textBlob) {
      values.put("textBlob", textBlob);
      return this;
    }


    public Builder clearTextBlob() {
      values.putNull("textBlob");
      return this;
    }


    public Builder setScrollable(boolean scrollable) {
      values.put("scrollable", scrollable);
      return this;
    }


    /**
     * Returns the builder's own map rather than a copy, so later setter calls still change what
     * the caller holds.
     */
    public ContentValues getValues() {
      return values;
    }

    private Builder() {
    }
  }

}
