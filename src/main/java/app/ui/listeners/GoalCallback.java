package app.ui.listeners;

import com.ixbelio.android.pojo.ActivitySummaryGoal;

import org.json.JSONObject;

// Callback for goal operations
public interface GoalCallback {

    void onGoalLoaded(ActivitySummaryGoal activitySummaryGoal); // called when goal details are loaded

    void onGoalSaved();// called when goal data is saved

    void onGoalCleared(); // called when goal is cleared

    /**
     * Same signature as ThrowableCallback.onLoadFailed; a class implementing both shares one
     * implementation.
     */
    void onLoadFailed(Throwable error); // called when loading fails

    void onGoalStarted();// called when goal starts

    void onGoalFinished();// called when goal finishes

    void onGoalRefresh(); // called when goal needs refresh

    void onGoalMessage(String message); // called when goal message is received

    /**
     * Reports the outcome as a flag plus a message, not through onLoadFailed.
     */
    void onGoalStatusChanged(boolean success, String message);

    /**
     * Returns a value to the caller, so the implementer must supply the goal data when asked
     * rather than react to an event.
     */
    JSONObject getGoalJson(); // returns goal data json
}
