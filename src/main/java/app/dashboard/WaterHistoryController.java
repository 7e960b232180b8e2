package app.dashboard;

import android.content.Context;

import app.ui.listeners.WaterLogCallback;

import com.ixbelio.android.epoxy.WaterLogIntakeModel;
import com.ixbelio.android.model.WaterHistory;

import java.util.List;

public class WaterHistoryController extends com.airbnb.epoxy.EpoxyAdapter {

    public WaterHistoryController(Context context) {

    }

    /**
     * Adds one row per water log entry in list order. The listener is passed on each call rather
     * than stored, so each build may use a different one.
     */
    public void buildWaterHistory(List<WaterHistory> waterLogHistories, WaterLogCallback listener) {
        removeAllModels();
        for(int i = 0; i<waterLogHistories.size(); i++) {
            addModel(
                    new WaterLogIntakeModel()
                            .setWaterHistory(waterLogHistories.get(i))
                            .setWaterLogDetailsInterface(listener)
            );
        }
    }
}
