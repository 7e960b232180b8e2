package ui;

import app.chat3.ChatRoom;

/**
 * A chat screen waiting for its conversation; IdentityDao.refreshAndNotify hands it the room once
 * the threads are loaded.
 */
public interface ChatFragment {
    void onConversationReady(ChatRoom room);
}
