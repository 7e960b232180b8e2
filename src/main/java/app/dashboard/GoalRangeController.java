package app.dashboard;

import android.content.Context;

import app.epoxy.models.WaterScaleEpoxyModel2;
import com.airbnb.epoxy.m_2;
import com.ixbelio.android.epoxy.WaterScaleTextEpoxyModel;
import com.ixbelio.android.model.GoalRangeInfo;

public class GoalRangeController extends m_2 {

    public GoalRangeController(Context context) {
    }

    public void buildRange(double selected, GoalRangeInfo info) {
        P();
        // For example, start 1, end 3 and step 0.5 give labels for 1, 2 and 3 and unlabelled marks
        // for 1.5 and 2.5.
        for (double i = info.getStart(); i <= info.getEnd(); i = i + info.getStep()) {
            if (i % 1.0 == 0.0) {
                // Compared exactly, so only a whole value equal to selected is highlighted.
                if (selected == i) {
                    L(new WaterScaleTextEpoxyModel().setText(((int) i) + info.getUnit()).setSelected(true));
                } else {

                    L(new WaterScaleTextEpoxyModel().setText(((int) i) + info.getUnit()));
                }

            } else {
                L(new WaterScaleEpoxyModel2());
            }

        }
    }
}
