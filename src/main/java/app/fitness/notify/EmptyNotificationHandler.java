package app.fitness.notify;

import android.content.Context;

import org.json.JSONObject;

/**
 * Handler that ignores every payload; getInstance lazily creates one shared instance, without
 * synchronization.
 */
public class EmptyNotificationHandler extends BaseNotificationHandler {

    private static EmptyNotificationHandler instance = null;

    public static EmptyNotificationHandler getInstance() {
        if (instance != null) {
            return instance;
        }

        instance = new EmptyNotificationHandler();
        return instance;
    }

    public void processNotification(Context context, JSONObject data) {

    }

}
