package app.ui.listeners;

// Callback for toggle actions and states
public interface ToggleActionCallback {
    void onActionToggled(boolean isActive); // called when action or toggle state changes
    void onActionStarted();                  // called when action or toggle operation starts
    void onActionFinished();                 // called when action or toggle operation finishes
    void onActionMessage(String message);    // called when action or toggle message is received
    /**
     * Queried by the caller, so the count must reflect the current state.
     */
    int getActionCount();                    //get action count value
    void onActionReset();                    //reset action state


}
