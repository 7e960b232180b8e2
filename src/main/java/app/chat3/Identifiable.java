package app.chat3;

/**
 * Anything that exposes a string key, such as ChatSession and ChatMessage.
 */
public interface Identifiable {
    String getKey();
}
