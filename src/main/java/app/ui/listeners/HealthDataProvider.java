package app.ui.listeners;

import com.ixbelio.android.model.HealthDataModel;

// Provides health data model
public interface HealthDataProvider {
    /**
     * Pull-style: the caller asks for the model instead of being sent it.
     */
    HealthDataModel getHealthDataModel(); // returns current health data model
}
