package app.cards;

import android.content.ContentValues;
import android.database.Cursor;

import rx.functions.Func1;

/**
 * Cursor mapping and insert or update values for the chat thread table. Column names appear as
 * literals both in the mapper and in the builder, so a rename must change both.
 */
public final class ChatThreadTable {

  /**
   * Maps the cursor's current row to a ChatThread. Every column below must be in the cursor's
   * projection, because getColumnIndexOrThrow throws IllegalArgumentException for a missing one
   * rather than returning -1.
   */
  public static final Func1<Cursor, ChatThread> THREAD_MAPPER = new Func1<Cursor, ChatThread>() {
    @Override
    public ChatThread call(Cursor cursor) {

      int lastSeenAt = cursor.getColumnIndexOrThrow("lastSeenAt");
      int lastName = cursor.getColumnIndexOrThrow("lastName");
      int isActiveThread = cursor.getColumnIndexOrThrow("isActiveThread");
      // This index is for the extraData blob column.
      int timestampValue = cursor.getColumnIndexOrThrow("extraData");
      int participantType = cursor.getColumnIndexOrThrow("participantType");
      int emailId = cursor.getColumnIndexOrThrow("emailId");
      int channelGroup = cursor.getColumnIndexOrThrow("channelGroup");
      int consultationId = cursor.getColumnIndexOrThrow("consultationId");
      int userId = cursor.getColumnIndexOrThrow("userId");
      int threadTypeId = cursor.getColumnIndexOrThrow("threadTypeId");
      int firstName = cursor.getColumnIndexOrThrow("firstName");
      int verticalId = cursor.getColumnIndexOrThrow("verticalId");
      int phoneNumber = cursor.getColumnIndexOrThrow("phoneNumber");
      int verticalName = cursor.getColumnIndexOrThrow("verticalName");
      // This index is for the imageUrl column.
      int userName = cursor.getColumnIndexOrThrow("imageUrl");
      // This index is for the isOver column.
      int isActive = cursor.getColumnIndexOrThrow("isOver");
      int participantActive = cursor.getColumnIndexOrThrow("participantActive");
      int threadType = cursor.getColumnIndexOrThrow("threadType");
      int channelName = cursor.getColumnIndexOrThrow("channelName");
      int _id = cursor.getColumnIndexOrThrow("_id");

      ChatThread chatThread = new ChatThread();

      if (lastSeenAt >= 0) chatThread.lastSeenAt = cursor.getLong(lastSeenAt);

      if (lastName >= 0) chatThread.lastName = cursor.getString(lastName);

      if (isActiveThread >= 0) chatThread.isActiveThread = cursor.getInt(isActiveThread);

      if (timestampValue >= 0) chatThread.extraData = cursor.getBlob(timestampValue);

      if (participantType >= 0) chatThread.participantType = cursor.getInt(participantType);

      if (emailId >= 0) chatThread.emailId = cursor.getString(emailId);

      if (channelGroup >= 0) chatThread.channelGroup = cursor.getString(channelGroup);

      if (consultationId >= 0) chatThread.consultationId = cursor.getString(consultationId);

      if (userId >= 0) chatThread.userId = cursor.getString(userId);

      if (threadTypeId >= 0) chatThread.threadTypeId = cursor.getInt(threadTypeId);

      if (firstName >= 0) chatThread.firstName = cursor.getString(firstName);

      if (verticalId >= 0) chatThread.verticalId = cursor.getString(verticalId);

      if (phoneNumber >= 0) chatThread.phoneNumber = cursor.getString(phoneNumber);

      if (verticalName >= 0) chatThread.verticalName = cursor.getString(verticalName);

      if (userName >= 0) chatThread.imageUrl = cursor.getString(userName);

      if (isActive >= 0) chatThread.isOver = cursor.getInt(isActive);

      // Stored as an integer, and only 1 reads as true.
      if (participantActive >= 0) chatThread.participantActive = cursor.getInt(participantActive) == 1;

      if (threadType >= 0) chatThread.threadType = cursor.getString(threadType);

      if (channelName >= 0) chatThread.channelName = cursor.getString(channelName);

      // The row's _id is kept as rowId.
      if (_id >= 0) {
        chatThread.setRowId(cursor.getLong(_id));
      }

      return chatThread;
    }
  };

  /**
   * Starts an empty set of values. Only the columns given through with... calls are written.
   */
  public static ValuesBuilder newBuilder() {
    return new ValuesBuilder();
  }

  /**
   * Collects column values for one insert or update. Setting the same column twice keeps the last
   * value.
   */
  public static class ValuesBuilder {
    private ContentValues values = new ContentValues();

    private ValuesBuilder() {
    }

    /**
     * Returns the builder's own ContentValues, not a copy, so later with... calls also change what
     * was returned.
     */
    public ContentValues getValues() {
      return values;
    }

    public ValuesBuilder withChannelGroup(String channelGroup) {
      values.put("channelGroup", channelGroup);
      return this;
    }

    public ValuesBuilder withChannelName(String channelName) {
      values.put("channelName", channelName);
      return this;
    }

    public ValuesBuilder withConsultationId(String consultationId) {
      values.put("consultationId", consultationId);
      return this;
    }

    public ValuesBuilder withEmailId(String emailId) {
      values.put("emailId", emailId);
      return this;
    }

    /**
     * Puts SQL NULL. Leaving emailId out instead leaves the stored value unchanged on an update.
     */
    public ValuesBuilder withNoEmailId() {
      values.putNull("emailId");
      return this;
    }

    public ValuesBuilder withExtraData(byte[] extraData) {
      values.put("extraData", extraData);
      return this;
    }

    public ValuesBuilder withFirstName(String firstName) {
      values.put("firstName", firstName);
      return this;
    }

    public ValuesBuilder withImageUrl(String imageUrl) {
      values.put("imageUrl", imageUrl);
      return this;
    }

    public ValuesBuilder withActiveThread(int isActiveThread) {
      values.put("isActiveThread", isActiveThread);
      return this;
    }

    public ValuesBuilder withIsOver(int isOver) {
      values.put("isOver", isOver);
      return this;
    }

    /**
     * ContentValues stores the boolean as 1 or 0, which THREAD_MAPPER reads back with == 1.
     */
    public ValuesBuilder withParticipantActive(boolean participantActive) {
      values.put("participantActive", participantActive);
      return this;
    }

    public ValuesBuilder withLastName(String lastName) {
      values.put("lastName", lastName);
      return this;
    }

    public ValuesBuilder withLastSeenAt(long lastSeenAt) {
      values.put("lastSeenAt", lastSeenAt);
      return this;
    }

    public ValuesBuilder withParticipantType(int participantType) {
      values.put("participantType", participantType);
      return this;
    }

    public ValuesBuilder withPhoneNumber(String phoneNumber) {
      values.put("phoneNumber", phoneNumber);
      return this;
    }

    public ValuesBuilder withThreadType(String threadType) {
      values.put("threadType", threadType);
      return this;
    }

    public ValuesBuilder withThreadTypeId(int threadTypeId) {
      values.put("threadTypeId", threadTypeId);
      return this;
    }

    public ValuesBuilder withUserId(String userId) {
      values.put("userId", userId);
      return this;
    }

    public ValuesBuilder withVerticalId(String verticalId) {
      values.put("verticalId", verticalId);
      return this;
    }

    public ValuesBuilder withVerticalName(String verticalName) {
      values.put("verticalName", verticalName);
      return this;
    }
  }
}
