package app.ui.listeners;

/**
 * The screen that hosts the home tabs (PatientMainActivity, MainFragment), handed to the tab
 * adapters.
 */
public interface HomeTabCallbacks {
    default void onBackPressedEvent() {}

    default void onDailySyncCompleted() {}

    default void onScreenStateChanged(boolean enabled, String screenName) {}
}
