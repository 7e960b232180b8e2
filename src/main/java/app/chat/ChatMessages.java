package app.chat;

import app.chat3.ChatMessage;
import app.chat3.ChatSession;

/**
 * The parts of a three-part chat image, in the order the session holds them: the full image, its
 * preview (thumbnail) and the info part (orientation and size).
 */
final class ChatMessages {
    private ChatMessages() {}

    static ChatMessage getFullPart(ChatSession session) {
        return session.getMessages().get(0);
    }

    static ChatMessage getPreviewPart(ChatSession session) {
        return session.getMessages().get(1);
    }

    static ChatMessage getInfoPart(ChatSession session) {
        return session.getMessages().get(2);
    }
}
