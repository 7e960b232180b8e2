package app.ui3;

import org.json.JSONObject;

public class EventLogger {

    /**
     * Like logEvent, returns immediately without recording the event.
     */
    public static void log(String eventName, JSONObject eventData) {
    }

    /**
     * Calls return immediately without recording screenName or clickName.
     */
    public static void logEvent(String screenName, String clickName) {
    }
}
