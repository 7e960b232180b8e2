package app.ui.listeners;

// Callback for showing error and success messages
public interface MessageCallback {
    void showError(String message);   // called with an error message
    void showMessage(String message); // called with a message
}
