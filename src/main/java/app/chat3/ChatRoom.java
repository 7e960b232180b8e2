package app.chat3;

import app.cards.VisitConversation;
import chat.IdentityDao;
import app.chat2.QuestionAdapter;
import listener.PageSelectionListener;

import java.util.List;
import java.util.Map;

public abstract  class ChatRoom  {

    private int priority;

    public abstract  void init();
    public abstract void release();

    public abstract String getLabel();
    public abstract int getStatus();
    public abstract QuestionAdapter getEventType();
    public abstract String getDeviceId();
    public abstract ChatSession getSession();
    public abstract String getRoomNumber();
    public abstract String getRoomCode();
    public abstract Map<Integer,ChatParticipant> getParticipantMap();
    public abstract boolean isOpen();
    public abstract void setActive(Boolean active);
    public abstract rx.Observable<Boolean> observeMessages(rx.Observable<ChatMessage> observable);
    public abstract rx.Observable<Boolean> observeSessions(rx.Observable<ChatSession> observable);
    public abstract rx.Observable<Boolean> observeAll(List<rx.Observable<ChatSession>> observables);
    public abstract void setListener(PageSelectionListener listener);
    public abstract void startSession();
    public abstract void stop();
    public abstract void destroy();

    /**
     * Builds a VisitConversation with a fixed final argument of 1100. init runs before the room is
     * registered, so IdentityDao only ever receives initialised rooms.
     */
    public static ChatRoom create(int type, String optionSet, String eventType, String deviceName, int dbHandle) {
        ChatRoom ChatRoomImpl = new VisitConversation(
                type,
                optionSet, eventType,
                deviceName,
                dbHandle, 1100);
        ChatRoomImpl.init();
        IdentityDao
                .addConversation(ChatRoomImpl);
        return ChatRoomImpl;
    }

    /**
     * Two rooms are equal when they share device id, label and room code.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || obj.getClass() != getClass()) {
            return false;
        }
        VisitConversation VisitConversationImpl = (VisitConversation) obj;
        if (VisitConversationImpl.getDeviceId().equals(getDeviceId())) {
            if (VisitConversationImpl.getLabel().equals(getLabel())) {
                if (getRoomCode()
                        .equals(VisitConversationImpl.getRoomCode())) {
                    return true;
                }
            }

        }
        return false;
    }

    /**
     * Room code must parse as a decimal int, or this throws NumberFormatException. For example,
     * code "12" gives 12 plus the label's hash.
     */
    public int hashCode() {
        return Integer.parseInt(getRoomCode()) + getLabel().hashCode();
    }

    public void setPriority(int p) {
        priority = p;
    }

    public int getPriority() {
        return priority;
    }
}
