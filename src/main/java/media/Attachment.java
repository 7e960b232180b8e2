package media;

/**
 * A file attached to a chat session (ChatSession.attachFile).
 */
public interface Attachment {
}
