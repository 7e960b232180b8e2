package app.ui.listeners;

// Callback for activity actions and updates
public interface ActivityCallback {

    // called when an activity is started
    void onActivityStarted(int activityTypeId, String activityName, long timestamp);

    // called when activity data is updated
    void onActivityUpdated(int duration, int calories, String distance, long endTime);

    // called when an activity is removed
    void onActivityRemoved(int activityTypeId);
}
