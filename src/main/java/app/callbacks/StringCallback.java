package app.callbacks;

/**
 * Delivers a single text message to the caller.
 */
public interface StringCallback {
    void onMessage(String str);
}
