package app.ui.listeners;

// Callback for string result
public interface StringCallback {
    void onStringResult(String result); // called when a string result is received
}
