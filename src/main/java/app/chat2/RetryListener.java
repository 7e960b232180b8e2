package app.chat2;

/**
 * A chat cell that is handed a session's retry events (ChatSession.applyEvent).
 */
public interface RetryListener {
}
