package app.ui.listeners;

// Callback for text based operations
public interface TextCallback {
    void onTextReceived(String text); // called when text is received
}
