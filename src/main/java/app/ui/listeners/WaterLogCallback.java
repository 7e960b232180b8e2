package app.ui.listeners;

import com.ixbelio.android.model.WaterLogHome;

// Callback for water log data and updates
public interface WaterLogCallback {
    void onWaterLogLoaded(WaterLogHome response); // called when water log data is loaded
    void onWaterIntakeChanged(int waterDrank);    // called when water intake is updated
}
