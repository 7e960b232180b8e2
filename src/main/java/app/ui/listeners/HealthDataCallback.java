package app.ui.listeners;

import com.ixbelio.android.model.HealthData;
import com.ixbelio.android.model.HealthDataModel;

import java.util.List;

// Callback for health data loading and processing
public interface HealthDataCallback {

    // called when health data models are loaded
    void onHealthDataModelsLoaded(List<HealthDataModel> healthDataModels);

    // called when health data is loaded
    void onHealthDataLoaded(List<HealthData> healthDataList);

    // called when health data is synced
    void onHealthDataSynced();

    // called when health data requires refresh
    void onHealthDataRefresh();

    // called when health data loading fails
    void onHealthDataError(String message);

    // called when no health data is available
    void onHealthDataEmpty();
}
