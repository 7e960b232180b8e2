package app.dashboard;

import com.airbnb.epoxy.EpoxyAdapter;
import com.ixbelio.android.activity.VaccinationActionListener;
import com.ixbelio.android.epoxy.OnlineConsultCardWhiteStartEpoxyModelBuilder;
import com.ixbelio.android.epoxy.OnlineConsultStartBlockersEpoxyModel;
import com.ixbelio.android.epoxy.OnlineConsultTitleModelBuilder;
import com.ixbelio.android.model.OfflineConsultCard;
import com.ixbelio.android.model.ResponseOnlineConsult;
import com.melsania.helper.model.Blockers;

import java.util.ArrayList;
import java.util.List;

import app.epoxy.models.OfflineConsultDashboardCardEpoxyModel;
import app.epoxy.models.OfflineConsultPlaceholderModel2;

/**
 * Builds the consult tab: start cards first, then appointments grouped as ongoing before
 * completed.
 */
public class OnlineConsultController extends EpoxyAdapter {


    public void showOnlineConsults(ResponseOnlineConsult data,
                                   Blockers blocker,
                                   VaccinationActionListener callback) {
        removeAllModels();

        for (int i = 0; i < data.cards.size(); i++) {
            // A card whose colorCode is "purple" (in any case) gets the blockers start model. A
            // null or other colorCode gets the white card. Both kinds receive the same blocker.
            if (data.cards.get(i).colorCode != null && data.cards.get(i).colorCode.equalsIgnoreCase("purple")) {
                OnlineConsultStartBlockersEpoxyModel model = new OnlineConsultStartBlockersEpoxyModel()
                        .setConsultTabCard(data.cards.get(i))
                        .setBlockers(blocker);
                addModel(model);
            } else {
                OnlineConsultCardWhiteStartEpoxyModelBuilder epoxyModel = new OnlineConsultCardWhiteStartEpoxyModelBuilder()
                        .setConsultTabCard(data.cards.get(i))
                        .setBlockers(blocker);
                addModel(epoxyModel);
            }
        }

        // An empty appointment list shows only the placeholder, passed to M. data.appointments
        // must be non-null.
        if (data.appointments.size() == 0) {
            OfflineConsultPlaceholderModel2 placeholderModel2 = new OfflineConsultPlaceholderModel2();
            addModels(placeholderModel2);
        } else {

            List<OfflineConsultCard> ongoing = new ArrayList<>();
            List<OfflineConsultCard> completed = new ArrayList<>();

            // Appointments are split by status.getOngoing() and keep their original order within
            // each group. Each one is cast to OfflineConsultCard, so an element of any other
            // runtime type throws ClassCastException.
            for (int i = 0; i < data.appointments.size(); i++) {
                if (data.appointments.get(i).status.getOngoing()) {
                    ongoing.add((OfflineConsultCard) data.appointments.get(i));
                } else {
                    completed.add((OfflineConsultCard) data.appointments.get(i));
                }
            }


            // A group's title is built only when the group has at least one card. Titles go to M,
            // while cards go to L.
            if (ongoing.size() > 0) {
                OnlineConsultTitleModelBuilder titleModel = new OnlineConsultTitleModelBuilder()
                        .setText("Ongoing");
                addModels(titleModel);
                for (int i = 0; i < ongoing.size(); i++) {
                    OfflineConsultDashboardCardEpoxyModel epoxyModel = new OfflineConsultDashboardCardEpoxyModel()
                            .setCard(ongoing.get(i))
                            .setListener(callback);
                    addModel(epoxyModel);
                }
            }

            if (completed.size() > 0) {
                OnlineConsultTitleModelBuilder titleModel = new OnlineConsultTitleModelBuilder()
                        .setText("Completed");
                addModels(titleModel);
                for (int i = 0; i < completed.size(); i++) {
                    OfflineConsultDashboardCardEpoxyModel epoxyModel = new OfflineConsultDashboardCardEpoxyModel()
                            .setCard(completed.get(i))
                            .setListener(callback);
                    addModel(epoxyModel);
                }
            }
        }
    }

    public void clearModels() {
        removeAllModels();
    }
}
