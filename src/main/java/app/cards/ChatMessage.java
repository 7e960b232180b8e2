package app.cards;

import android.content.Context;

import app.chat2.ChatCellListener;
import app.chat2.RetryListener;
import app.chat3.ChatParticipant;
import app.chat3.ChatRoom;
import app.chat3.ChatSession;
import chat.IdentityDao;
import media.Attachment;

import java.util.Date;
import java.util.List;

/**
 * Message row read from the database. The fields are package-private so MessageQueries can fill
 * them directly.
 */
public class ChatMessage implements ChatSession {
    /**
     * User ID of the source of this message.
     */
    String senderId;

    /**
     * ID of the conversation this message is part of.
     */
    String conversationId;

    /**
     * ID of this message.
     */
    String messageId;

    /**
     * Timestamp at which this message was received.
     */
    long receivedTicks;

    /**
     * Unread state of this message.
     */
    int unread;

    /**
     * Database row id of this message.
     */
    protected long rowId;

    /**
     * Timestamp at which this message was sent.
     */
    long sentTicks;


    private Boolean pinned;
    int ephemeral;
    int sent;

    @Override
    public List<app.chat3.ChatMessage> getMessages() {
        ChatRoom room = getRoom();
        // The room is looked up again on every call, and evidence is looked up by this message's
        // id.
        return room.getEventType().getEvidence(messageId);
    }

    @Override
    public ChatParticipant getParticipant() {
        return IdentityDao.findIdentity(senderId);
    }

    @Override
    public String getKey() {
        return conversationId;
    }

    @Override
    public ChatRoom getRoom() {
        return IdentityDao.getConversation(conversationId);
    }

    @Override
    public Date getCreatedAt() {
        // Integer division truncates: 15,009,999 ticks gives a Date at 1,500 ms.
        return new Date(receivedTicks /10000);
    }

    @Override
    public Date getUpdatedAt() {
        return new Date(sentTicks /10000);
    }

    @Override
    public void applyEvent(RetryListener retryListener, String expiry) {

    }

    @Override
    public String getId() {
        return messageId;
    }

    @Override
    public int hashCode() {
        // Throws NullPointerException if messageId was never set. Only the id is hashed, which
        // matches equals because equal messages share an id.
        return getId().hashCode();
    }

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }

        if (object == null || object.getClass() != getClass()) {
            return false;
        }

        ChatMessage other = (ChatMessage) object;

        // Equal ids are required, and only one of the two timestamps has to match.
        return other.getId().equals(getId()) && (other.receivedTicks == receivedTicks || other.sentTicks == sentTicks );
    }

    @Override
    public void refresh() {

    }

    @Override
    public Long getUnreadCount() {
        return receivedTicks;
    }

    public void setRowId(long rowId) {
        this.rowId = rowId;
    }

    @Override
    public boolean isPinned() {
        return sent == 1;
    }

    Integer sortOrder = null;
    @Override
    public void setPriority(Integer integer) {
        // Stored only on this instance and not written back by the builder.
        this.sortOrder = integer;
    }

    public boolean isEphemeral() {
        return ephemeral == 1;
    }

    @Override
    public Boolean isMuted() {
        return pinned;
    }

    @Override
    public void attachFile(Attachment attachment, ChatCellListener chatCellListener, Context context, String s) {

    }
}
