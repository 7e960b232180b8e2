package app.dashboard;

import android.content.Context;

import app.epoxy.models.WaterScaleEpoxyModel2;
import com.airbnb.epoxy.EpoxyAdapter;
import com.ixbelio.android.epoxy.WaterScaleTextEpoxyModel;
import com.ixbelio.android.model.GoalRangeInfo;

public class GoalRangeController extends EpoxyAdapter {

    public GoalRangeController(Context context) {
    }

    public void buildRange(double selected, GoalRangeInfo info) {
        removeAllModels();
        // For example, start 1, end 3 and step 0.5 give labels for 1, 2 and 3 and unlabelled marks
        // for 1.5 and 2.5.
        for (double i = info.getStart(); i <= info.getEnd(); i = i + info.getStep()) {
            if (i % 1.0 == 0.0) {
                // Compared exactly, so only a whole value equal to selected is highlighted.
                if (selected == i) {
                    addModel(new WaterScaleTextEpoxyModel().setText(((int) i) + info.getUnit()).setSelected(true));
                } else {

                    addModel(new WaterScaleTextEpoxyModel().setText(((int) i) + info.getUnit()));
                }

            } else {
                addModel(new WaterScaleEpoxyModel2());
            }

        }
    }
}
