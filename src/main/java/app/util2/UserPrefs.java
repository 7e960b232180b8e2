package app.util2;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Small preference store shared by the chat and fitness screens: auth token, push token, bot-chat
 * state, the pending upload URL of a chat action and the Fitbit connection flag.
 */
public class UserPrefs {

    private static UserPrefs instance;
    private final SharedPreferences prefs;

    private UserPrefs(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences("user_prefs", Context.MODE_PRIVATE);
    }

    public static synchronized UserPrefs getInstance(Context context) {
        if (instance == null) {
            instance = new UserPrefs(context);
        }
        return instance;
    }

    public String getAuthToken() {
        return prefs.getString("authToken", "");
    }

    public void setAuthToken(String value) {
        prefs.edit().putString("authToken", value).apply();
    }

    public String getAuthUserId() {
        return prefs.getString("authUserId", "");
    }

    public String getGcmToken() {
        return prefs.getString("gcmToken", null);
    }

    public void setGcmToken(String value) {
        prefs.edit().putString("gcmToken", value).apply();
    }

    public String getBotSessionEndMessageId() {
        return prefs.getString("botSessionEndMessageId", null);
    }

    public void setBotSessionEndMessageId(String value) {
        prefs.edit().putString("botSessionEndMessageId", value).apply();
    }

    public boolean isBotChatActive() {
        return prefs.getBoolean("botChatInitialized", false);
    }

    public void setBotChatInitialized(boolean value) {
        prefs.edit().putBoolean("botChatInitialized", value).apply();
    }

    public void setActionUploadUrl(String value) {
        prefs.edit().putString("actionUploadUrl", value).apply();
    }

    public void setInitializeArgs(String value) {
        prefs.edit().putString("initializeArgs", value).apply();
    }

    public boolean isFitBitConnected() {
        return prefs.getBoolean("fitbitConnected", false);
    }

    public void setFitBitConnected(boolean value) {
        prefs.edit().putBoolean("fitbitConnected", value).apply();
    }

    public void clear() {
        prefs.edit().clear().apply();
    }
}
