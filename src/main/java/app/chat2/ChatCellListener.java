package app.chat2;

/**
 * A chat cell that is handed a session's file attachment (ChatSession.attachFile).
 */
public interface ChatCellListener {
}
