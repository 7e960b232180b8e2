package app.ui3;

public class EventLogger {

    /**
     * Calls return immediately without recording screenName or clickName.
     */
    public static void logEvent(String screenName, String clickName) {
    }
}
