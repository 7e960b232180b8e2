package app.chat3;

import chat.ChatDataDao;
import chat.IdentityDao;
import chat.MessagePartTable;

/**
 * Supplies the app id, DAOs and loading hook that ChatManager's constructor reads.
 */
public interface ChatHandle {
    String getAppId();
    MessagePartTable  getSession();
    ChatDataDao getHistory();
    IdentityDao getRoom();
    /**
     * ChatManager passes false when the user id or channel is empty.
     */
    void setLoading(boolean post);
}
