package app.ui.listeners;

/**
 * The screen that hosts the home tabs (PatientMainActivity, MainFragment), handed to the tab
 * adapters.
 */
public interface HomeTabCallbacks {
}
