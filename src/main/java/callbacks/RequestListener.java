package callbacks;

/**
 * Hands back the data a request has loaded (the start screen's user data for a live chat session).
 */
public interface RequestListener {
    void onRequestSuccessWithData(Object data);
}
