package app.cards;

import app.chat2.QuestionAdapter;
import app.chat3.ChatManager;
import app.chat3.ChatParticipant;
import app.chat3.ChatRoom;
import app.chat3.ChatSession;
import chat.IdentityDao;
import listener.PageSelectionListener;
import rx.Observable;
import rx.functions.Func1;
import rx.functions.FuncN;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VisitConversation extends ChatRoom {
    private String conversationId;
    private String userId;
    private String peerId;
    private String messagingChannel;
    private String messageBody;
    private String label;
    private Map<Integer, ChatParticipant> actions;
    private QuestionAdapter presenter;
    private int rank;

    /**
     * The messagingChannel argument becomes both the conversation id and the label. The field of
     * the same name always holds "visitMessaging".
     */
    public VisitConversation(int id, String userId, String peerId, String messagingChannel, int rank, int priority){
        actions = new HashMap<>();
        this.messagingChannel = "visitMessaging";
        conversationId = messagingChannel;
        this.userId = userId;
        this.peerId = peerId;
        messageBody = messagingChannel;
        label = label;
        this.rank = rank;
        setPriority(priority);
        // The presenter is set here and never reassigned in this class.
        this.presenter = new QuestionAdapter(null,this);
    }

    @Override
    public void init() {
        if (ChatManager.getDatabase() != null) {
            actions.put(10, IdentityDao.findIdentity(userId));
            actions.put(20, IdentityDao.findIdentity(peerId));
        }
    }

    @Override
    public void release() {
        QuestionAdapter presenter = this.presenter;
        if (presenter != null) {
            presenter.cancelLoading();
        }
    }

    @Override
    public String getLabel() {
        return messageBody;
    }

    @Override
    public int getStatus() {
        return rank;
    }

    @Override
    public QuestionAdapter getEventType() {
        return presenter;
    }

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }

        if (object == null || object.getClass() != getClass()) {
            return false;
        }

        VisitConversation other = (VisitConversation) object;

        // Because getLabel and getDeviceId return the same constructor argument, this compares
        // that argument twice plus the peer id.
        return other.getDeviceId().equals(getDeviceId()) && other.getLabel().equals(getLabel()) && peerId.equals(other.peerId);
    }

    @Override
    public String getDeviceId() {
        return conversationId;
    }

    @Override
    public ChatSession getSession() {
        QuestionAdapter presenter = this.presenter;
        // Null only when no presenter is set. Otherwise it is the presenter's last item, which may
        // itself be null.
        return presenter != null ? presenter.getLastItem() : null;
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals: the conversation id and the peer id.
        return this.conversationId.hashCode() ^ peerId.hashCode();
    }

    @Override
    public String getRoomNumber() {
        return userId;
    }

    @Override
    public String getRoomCode() {
        return peerId;
    }

    @Override
    public Map<Integer, ChatParticipant> getParticipantMap() {
        return actions;
    }

    @Override
    public boolean isOpen() {
        return false;
    }

    @Override
    public void setActive(Boolean isActive) {
        QuestionAdapter presenter = this.presenter;
        if (presenter != null) {
            presenter.onConfirmed(isActive);
        }
    }

    @Override
    public Observable<Boolean> observeMessages(Observable<app.chat3.ChatMessage> chatMessages) {
        return chatMessages.flatMap(new Func1<app.chat3.ChatMessage, Observable<Boolean>>() {
            @Override
            public Observable<Boolean> call(app.chat3.ChatMessage chatMessage) {
                // Each message maps to a stream of whether its session is present in the store.
                return ChatManager.getStore().sendMessage(chatMessage).map(new Func1<ChatSession, Boolean>() {
                    @Override
                    public Boolean call(ChatSession chatSession) {
                        return chatSession != null;
                    }
                });
            }
        });
    }

    @Override
    public Observable<Boolean> observeSessions(Observable<ChatSession> chatSessions) {
        return chatSessions.map(new Func1<ChatSession, Boolean>() {
            @Override
            public Boolean call(ChatSession chatSession) {
                // Emits false for a null session instead of filtering it out.
                return chatSession != null;
            }
        });
    }

    @Override
    public Observable<Boolean> observeAll(List<Observable<ChatSession>> streams) {
        return Observable.zip(streams, new FuncN<Boolean>() {
            @Override
            public Boolean call(final Object... arguments) {
                // The arguments are ignored, so every emitted value is true.
                return true;
            }
        });
    }

    @Override
    public void setListener(PageSelectionListener pageSelectionListener) {
        QuestionAdapter presenter = this.presenter;
        if (presenter != null) {
            presenter.setScrollListener(pageSelectionListener);
        }
    }

    @Override
    public void startSession() {
        // Unlike the other presenter calls, this one has no null check.
        presenter.reload();
    }

    @Override
    public void stop() {

    }

    @Override
    public void destroy() {
        // Assumes ChatManager.getDatabase() is non-null, unlike init, which checks for null.
        ChatManager.getDatabase().unsubscribeChannel(conversationId);
    }

    /**
     * Returns the presenter's skipped count, or null when there is no presenter.
     */
    public Integer getPresenterId() {

        if(presenter != null) {
            Integer count = presenter.getSkippedCount();

            return count;
        }
        return null;
    }
}
