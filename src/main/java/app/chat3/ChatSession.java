package app.chat3;

import android.content.Context;

import java.util.Date;
import java.util.List;

import app.chat2.ChatCellListener;
import app.chat2.RetryListener;
import media.Attachment;

/**
 * Carries both getId and the getKey inherited from Identifiable.
 */
public interface ChatSession extends Identifiable {
    String getId();

    void refresh();

    /**
     * The room this session belongs to.
     */
    ChatRoom getRoom();

    ChatParticipant getParticipant();

    void attachFile(Attachment attachment, ChatCellListener listener, Context context, String payload);

    Boolean isMuted();

    Long getUnreadCount();

    List<ChatMessage> getMessages();

    Date getUpdatedAt();

    Date getCreatedAt();

    public boolean isPinned();

    public void setPriority(Integer priority);

    public void applyEvent(RetryListener listener, String payload);


}
