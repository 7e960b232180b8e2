package app.dashboard;

import com.airbnb.epoxy.EpoxyAdapter;
import com.ixbelio.android.epoxy.EnrollmentCardEpoxyModel;
import com.ixbelio.android.model.UpcominSession;

import java.util.List;

import app.ui.listeners.SessionsCallback;

public class UpcomingSessionsController extends EpoxyAdapter {

    /**
     * One card is built per session, in list order. Every card gets CARD_POSITION as its position
     * and its list index as its child position; for example, the third session gets child position
     * 2.
     */
    public void showUpcomingSessions(List<UpcominSession> list, SessionsCallback sessionsCallback, int CARD_POSITION) {
        removeAllModels();
        for (int i = 0; i < list.size(); i++) {
            EnrollmentCardEpoxyModel epoxyModel = new EnrollmentCardEpoxyModel()
                    .setUpcominSession(list.get(i))
                    .setEnrolmentProgramListInterface(sessionsCallback)
                    .setPosition(CARD_POSITION)
                    .setChildPosition(i);
            addModel(epoxyModel);
        }

    }
}
