package app.ui.listeners;

public interface StatusCallback { // callback for status updates

    void onStatusStarted();  // called when status starts

    void onStatusFinished();  // called when status finishes

    void onStatusMessage(String message); // called when status message is received
}
