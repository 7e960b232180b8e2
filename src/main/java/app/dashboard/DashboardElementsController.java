package app.dashboard;

import com.ixbelio.android.epoxy.QuickActionModelBuilder;
import com.ixbelio.android.model.DashBoardElement;

import java.util.List;

import app.ui.listeners.ScreenActionCallback;
import listeners.ActivityClickListener;

public class DashboardElementsController extends com.airbnb.epoxy.EpoxyAdapter {

    /**
     * One quick-action card is added per element, in list order; every card shares the same
     * callback, fragment manager and listener.
     */
    public void addDashboardElements(List<DashBoardElement> list, ScreenActionCallback callback, androidx.fragment.app.FragmentManager fm, ActivityClickListener listener) {
        removeAllModels();

        list.forEach((element) -> {
            addModel(new QuickActionModelBuilder().element(element).fragmentManager(fm).screenActionCallback(callback).activityClickListener(listener));
        });
    }
}
