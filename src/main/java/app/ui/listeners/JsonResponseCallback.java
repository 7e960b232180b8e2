package app.ui.listeners;

import org.json.JSONObject;

// Callback for request handling and JSON responses
public interface JsonResponseCallback {

    void onRequestStarted(); // called when request starts

    void onRequestFinished(); // called when request completes

    void onRequestRetry(); // called when retry is required

    void onRequestCancelled(); // called when request is cancelled

    void onJsonLoaded(JSONObject jsonObject); // called when JSON response is loaded

    void onJsonUpdated(JSONObject jsonObject); // called when JSON response is updated

    void onJsonPosted(JSONObject jsonObject); // called when JSON response is posted

    void onCodeReceived(int code); // called when a code is received

    void onMessageWithCode(String message, int code); // called when message with code is received

    void onEmptyResponse(); // called when response is empty

    void onResponseParsed(); // called when response is parsed

    void close(); // called to close

    void onDialogDismissed(); // called when dialog is dismissed
}
