package com.ixbelio.android.pojo;

import java.io.Serializable;

/**
 * Chat card row. TABLE_NAME and the COL_ names are the schema that the mapper reads and writes.
 */
public class AutomatedMessageObject implements Serializable {
    protected long cardID;
    public static final String TABLE_NAME = "Q_CHAT_CARD_DATA";
    public static final String COL_ID = "_id";
    public static final String COL_MESSAGE_TYPE = "messageType";
    public static final String COL_MESSAGE_DATA = "messageData";
    public static final String COL_MESSAGE_ID = "messageId";
    public static final String COL_TIME_TOKEN = "timetoken";
    public static final String COL_USER_TYPE = "userType";

    public String getCardType() {
        return cardType;
    }

    /**
     * Package-private so the mapper in this package can fill it directly. It is stored under the
     * messageType column.
     */
    String cardType;
    String messageData;
    String messageId;
    long timetoken;

    public long getColId() {
        return cardID;
    }

    public String getMessageData() {
        return messageData;
    }

    public String getMessageId() {
        return messageId;
    }

    /**
     * Boxes the primitive field, so this never returns null.
     */
    public Long getTimetoken() {
        return timetoken;
    }

    public void setCardID(long cardID) {
        this.cardID = cardID;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setMessageData(String messageData) {
        this.messageData = messageData;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    /**
     * Unboxes into a primitive, so passing null throws NullPointerException. The same holds for
     * the constructor's timetoken argument.
     */
    public void setTimetoken(Long timetoken) {
        this.timetoken = timetoken;
    }

    public AutomatedMessageObject(long cardID, String messageData, String messageId, String cardType, Long timetoken) {
        this.cardID = cardID;
        this.messageData = messageData;
        this.messageId = messageId;
        this.timetoken = timetoken;
        this.cardType = cardType;
    }

    public AutomatedMessageObject() {
    }
}
