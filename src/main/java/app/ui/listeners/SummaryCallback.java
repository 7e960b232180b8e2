package app.ui.listeners;

import com.ixbelio.android.model.ResponseSummary;

// Callback for summary data and error handling
public interface SummaryCallback {

    void onSummaryLoaded(ResponseSummary responseSummary);     // called when summary data is loaded
    /**
     * Named apart from MessageCallback.showError, so a class implementing both keeps separate
     * handlers.
     */
    void showSummaryError(String errorMessage);                 // called when summary loading fails
    void showSummaryMessage(String message);                    // called when a summary message is received
    void onSummaryTimeUpdated(long timeInMillis);               // called when summary time is updated
}
