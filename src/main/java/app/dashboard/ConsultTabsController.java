package app.dashboard;

import app.epoxy.models.NoConsultationsFoundModel;
import app.epoxy.models.PastConsultationsModel2;
import app.ui.listeners.ConsultationListener;

import com.ixbelio.android.epoxy.NewConsultCardReimburseModelBuilder;
import com.ixbelio.android.epoxy.NewConsultHospitalizationEpoxyModel;
import com.ixbelio.android.epoxy.OngoingClaimsModel;
import com.ixbelio.android.epoxy.OnlineConsultCardWhiteStartEpoxyModelBuilder;
import com.ixbelio.android.epoxy.OnlineConsultStartBlockersEpoxyModel;
import com.ixbelio.android.epoxy.OnlineConsultTitleModelBuilder;
import com.ixbelio.android.model.ConsultTabCard;
import com.ixbelio.android.model.OnlineConsultCard;
import com.ixbelio.android.model.OnlineConsultCardEpoxyModel_;
import com.ixbelio.android.model.ResponseOnlineConsult;
import com.melsania.helper.model.Blockers;
import com.melsania.helper.model.DashBoardElementAction;

import java.util.ArrayList;
import java.util.List;

public class ConsultTabsController extends com.airbnb.epoxy.EpoxyAdapter {

    /**
     * Cards come first, then consultations grouped as Ongoing, Scheduled, Completed and Cancelled.
     * Each group gets a title only when it has entries.
     */
    public void buildOnlineConsults(ResponseOnlineConsult list, Blockers blockers, int updateId, ConsultationListener listener) {
        removeAllModels();

        for (int i = 0; i < list.cards.size(); i++) {
            // colorCode may be null. Only "purple", in any case, selects the blockers model, and
            // both models receive the blockers.
            if(list.cards.get(i).colorCode != null && list.cards.get(i).colorCode.equalsIgnoreCase("purple")) {
                addModel(
                        new OnlineConsultStartBlockersEpoxyModel()
                                .setConsultTabCard(list.cards.get(i))
                                .setOnline(true)
                                .setBlockers(blockers)
                );
            } else {
                addModel(
                        new OnlineConsultCardWhiteStartEpoxyModelBuilder()
                                .setConsultTabCard(list.cards.get(i))
                                .setOnline(true)
                                .setBlockers(blockers)
                );
            }
        }

        List<OnlineConsultCard> ongoing = new ArrayList<>();
        List<OnlineConsultCard> history = new ArrayList<>();
        List<OnlineConsultCard> cancelled = new ArrayList<>();
        List<OnlineConsultCard> scheduled = new ArrayList<>();

        // The checks run in this order, so a cancelled consultation goes to Cancelled even if it
        // is scheduled. A scheduled one goes to Scheduled whatever its daysRemaining is. Only
        // daysRemaining of exactly 0 counts as completed; any other value, including a negative
        // one, counts as ongoing.
        for (int i = 0; i < list.consultations.size(); i++) {
            if (list.consultations.get(i).cancelled) {
                cancelled.add((list.consultations.get(i)));
            } else if (list.consultations.get(i).isScheduledConsult) {
                scheduled.add(list.consultations.get(i));
            } else if (list.consultations.get(i).daysRemaining == 0) {
                history.add(list.consultations.get(i));
            } else {
                ongoing.add(list.consultations.get(i));
            }
        }

        // With no consultations at all, only the empty-state model follows the cards, and the
        // past-consultations link is left out.
        if (ongoing.size() == 0 && scheduled.size() == 0 && history.size() == 0 && cancelled.size() == 0) {
            addModel(new NoConsultationsFoundModel().setListener(listener));
        } else {

            if (ongoing.size() > 0) {
                addModels(
                        new OnlineConsultTitleModelBuilder()
                                .setText("Ongoing")
                );
            }

            for (int i = 0; i < ongoing.size(); i++) {
                addModel(
                        new OnlineConsultCardEpoxyModel_()
                                .onlineConsultCard(ongoing.get(i))
                );
            }

            if (scheduled.size() > 0) {
                addModels(
                        new OnlineConsultTitleModelBuilder()
                                .setText("Scheduled Consultations")
                );
            }

            for (int i = 0; i < scheduled.size(); i++) {
                addModel(
                        new OnlineConsultCardEpoxyModel_()
                                .onlineConsultCard(scheduled.get(i))
                );
            }

            if (history.size() > 0) {
                addModels(
                        new OnlineConsultTitleModelBuilder()
                                .setText("Completed")
                );
            }

            for (int i = 0; i < history.size(); i++) {
                addModel(
                        new OnlineConsultCardEpoxyModel_()
                                .onlineConsultCard(history.get(i))
                );
            }

            if (cancelled.size() > 0) {
                addModels(
                        new OnlineConsultTitleModelBuilder()
                                .setText("Cancelled")
                );
            }

            for (int i = 0; i < cancelled.size(); i++) {
                addModel(
                        new OnlineConsultCardEpoxyModel_()
                                .onlineConsultCard(cancelled.get(i))
                );
            }


            // The past-consultations link closes the list whenever at least one consultation is
            // shown.
            addModel(
                    new PastConsultationsModel2()
                            .setListener(listener)
            );

        }

    }

    /**
     * Cards come first, then claims split into Ongoing and Completed, each titled only when it has
     * entries.
     */
    public void buildConsultTabs(ResponseOnlineConsult list, Blockers blockers, int updateId, DashBoardElementAction claimInfo) {
        removeAllModels();

        // Only the hospitalisation, reimbursement, con-direct and con-vertical card types are
        // shown, matched ignoring case; any other type is skipped. Unlike colorCode, cardType must
        // be non-null. Purple cards use the hospitalization model, and only hospitalisation cards
        // pass the blockers.
        for (int i = 0; i < list.cards.size(); i++) {
            if (list.cards.get(i).cardType.equalsIgnoreCase("hospitalisation")) {
                if(list.cards.get(i).colorCode != null && list.cards.get(i).colorCode.equalsIgnoreCase("purple")) {
                    addModel(
                            new NewConsultHospitalizationEpoxyModel()
                                    .setConsultTabCard(list.cards.get(i))
                                    .setBlockers(blockers)
                    );
                } else {
                    addModel(
                            new NewConsultCardReimburseModelBuilder()
                                    .setConsultTabCard(list.cards.get(i))
                    );
                }
            } else if (list.cards.get(i).cardType.equalsIgnoreCase("reimbursement")) {
                if(list.cards.get(i).colorCode != null && list.cards.get(i).colorCode.equalsIgnoreCase("purple")) {
                    addModel(
                            new NewConsultHospitalizationEpoxyModel()
                                    .setConsultTabCard(list.cards.get(i))
                    );
                } else {
                    addModel(
                            new NewConsultCardReimburseModelBuilder()
                                    .setConsultTabCard(list.cards.get(i))
                    );
                }
            } else if (list.cards.get(i).cardType.equalsIgnoreCase("con-direct") || list.cards.get(i).cardType.equalsIgnoreCase("con-vertical")) {
                if(list.cards.get(i).colorCode != null && list.cards.get(i).colorCode.equalsIgnoreCase("purple")) {
                    addModel(
                            new NewConsultHospitalizationEpoxyModel()
                                    .setConsultTabCard(list.cards.get(i))
                    );
                } else {
                    addModel(
                            new NewConsultCardReimburseModelBuilder()
                                    .setConsultTabCard(list.cards.get(i))
                    );
                }
            }
        }

        List<ConsultTabCard> ongoingClaims = new ArrayList<>();
        List<ConsultTabCard> completedClaims = new ArrayList<>();

        // A claim counts as completed whenever its status is not ongoing, so claimInfo and its
        // status must be non-null.
        for(int i=0; i<list.claims.size(); i++) {
            if(list.claims.get(i).claimInfo.getStatus().getOngoing()) {
                ongoingClaims.add(list.claims.get(i));
            } else {
                completedClaims.add(list.claims.get(i));
            }
        }

        if(ongoingClaims.size() > 0) {
            addModels(
                    new OnlineConsultTitleModelBuilder()
                            .setText("Ongoing")
            );
        }

        for(int i=0; i<ongoingClaims.size(); i++) {
            // Every claim row gets the same updateId and action.
            addModel(
                    new OngoingClaimsModel()
                            .setClaims(ongoingClaims.get(i))
                            .setUpdateId(updateId)
                            .setAction(claimInfo)
            );
        }

        if(completedClaims.size() > 0) {
            addModels(
                    new OnlineConsultTitleModelBuilder()
                            .setText("Completed")
            );
        }
        for(int i=0; i<completedClaims.size(); i++) {
            addModel(
                    new OngoingClaimsModel()
                            .setClaims(completedClaims.get(i))
                            .setUpdateId(updateId)
                            .setAction(claimInfo)
            );
        }

    }

}
