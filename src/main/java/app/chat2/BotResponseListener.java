package app.chat2;

import org.json.JSONObject;

/**
 * Receives a bot request's result or failure, its step changes and when data has loaded.
 */
public interface BotResponseListener {
    void onSuccess(JSONObject response);

    void onFailure(JSONObject failure);

    void onStepChanged(int step);

    void onDataLoaded();
    
}
