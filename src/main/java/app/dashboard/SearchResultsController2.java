package app.dashboard;

import android.content.Context;
import android.os.Parcelable;

import app.billing.callbacks.ActionListener;
import app.epoxy.models.HospitalNearYouEpoxyModel;
import app.ui.listeners.HospitalActions;

import com.ixbelio.android.activity.ConsultationSearchClickListener;
import com.ixbelio.android.epoxy.RaiseRequestLargeModel;
import com.ixbelio.android.epoxy.RaiseRequestSmallDialogModel;
import com.ixbelio.android.epoxy.NewDashboardTitleModelBuilder;
import com.ixbelio.android.epoxy.VideoVisitFreeSponsoredEpoxyModelBuilder;
import com.ixbelio.android.epoxy.VideoVisitPayModel;
import com.ixbelio.android.model.Illness;
import com.ixbelio.android.model.Issue;
import com.ixbelio.android.model.OfflineConsultationHospital;
import com.ixbelio.android.model.Online;
import com.ixbelio.android.model.Relative;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds doctor search results: online doctor cards, an optional nearby-hospital strip, request
 * prompts, and a no-results title.
 */
public class SearchResultsController2 extends com.airbnb.epoxy.EpoxyAdapter {

    String query;
    List<Issue> issues;
    Relative relative;
    Context context;
    Double maxFee, minFee;
    ConsultationSearchClickListener listener;
    HospitalActions clickListener;


    public SearchResultsController2(Context context, String query, androidx.fragment.app.FragmentManager supportFragmentManager, List<Issue> issues, Relative relative, Double minFee, Double maxFee, ConsultationSearchClickListener listener, HospitalActions clickListener) {
        this.context = context;
        this.query = query;
        // The issues are copied into a new list. A null or empty argument therefore gives an empty
        // list, never null, and later changes to the caller's list don't show here.
        this.issues = new ArrayList<>();
        if(issues != null && issues.size() > 0) {
            this.issues.addAll(issues);
        }
        this.relative = relative;
        this.minFee = minFee;
        this.maxFee = maxFee;
        this.listener = listener;
        this.clickListener = clickListener;
    }

    /**
     * Header and footer add to whatever is already built, so the caller decides where they sit
     * relative to the results.
     */
    public void addHeader(ActionListener listener) {
        addModel(
                new RaiseRequestSmallDialogModel()
                        .setSendMessageToOpenDialog(listener)
        );
    }

    public void buildOnlineList(Online online, String screenName, Illness illness) {
        // A null or empty opdLabel selects the free or sponsored card with the booking label. Any
        // other opdLabel selects the paid card.
        if (online.bookingInfo.opdLabel == null || online.bookingInfo.opdLabel.length() == 0) {
            for (int i = 0; i < online.list.size(); i++) {
                addModel(
                        new VideoVisitFreeSponsoredEpoxyModelBuilder()
                                .setScreenName(query)
                                .setType(screenName)
                                .setDoctorList(online.list.get(i))
                                .setButtonLabel(online.bookingInfo.bookingLabel)
                                .setLat(minFee)
                                .setLng(maxFee)
                                .setConsultationSearchClickListener(listener)
                                .setIllness(illness)
                );
            }
        } else {
            for(int i=0; i<online.list.size(); i++) {
                addModel(
                        new VideoVisitPayModel()
                                .setDoctorList(online.list.get(i))
                                .setScreenName(query)
                                .setType(screenName)
                                .setConsultationSearchClickListener(listener)
                                .setLat(minFee)
                                .setLng(maxFee)
                                .setIllness(illness)
                );
            }
        }
    }

    public void buildNoResults() {
        removeAllModels();
        addModel(
                new NewDashboardTitleModelBuilder()
                        .setTitle("No Results Found")
        );
    }

    public void addFooter(ActionListener listener) {
        addModel(
                new RaiseRequestLargeModel()
                        .setSendMessageToOpenDialog(listener)
        );
    }

    /**
     * The hospital strip comes first, only when hospitalList is non-empty (it must be non-null),
     * followed by one card per doctor. Unlike buildOnlineList, these cards get the given lat and
     * lng, and the free cards also get the issues and relative.
     */
    public void buildHospitalResults(Online online, String type, String toolbarTitle, Double lat, Double lng, List<OfflineConsultationHospital> hospitalList, OfflineConsultationHospital selectedHospital, Illness illness, Parcelable recyclerViewState) {
        removeAllModels();

        if (!hospitalList.isEmpty())
        addModel(
                new HospitalNearYouEpoxyModel()
                        .hospitals(hospitalList)
                        .listener(clickListener)
                        .selectedHospital(selectedHospital)
                        .doctorCount(online.list.size())
                        .hospitalRecyclerViewPosition(recyclerViewState)
        );

        // The card is chosen by the same opdLabel rule as in buildOnlineList. Here the paid card
        // also receives the booking label.
        if (online.bookingInfo.opdLabel == null || online.bookingInfo.opdLabel.length() == 0) {
            for (int i = 0; i < online.list.size(); i++) {
                addModel(
                        new VideoVisitFreeSponsoredEpoxyModelBuilder()
                                .setScreenName(query)
                                .setDoctorList(online.list.get(i))
                                .setType(type)
                                .setButtonLabel(online.bookingInfo.bookingLabel)
                                .setConsultationSearchClickListener(listener)
                                .setIssues(issues)
                                .setRelative(relative)
                                .setLat(lat)
                                .setLng(lng)
                                .setIllness(illness));
            }
        } else {
            for(int i=0; i<online.list.size(); i++) {
                addModel(
                        new VideoVisitPayModel()
                                .setDoctorList(online.list.get(i))
                                .setScreenName(query)
                                .setType(type)
                                .setConsultationSearchClickListener(listener)
                                .setButtonLabel(online.bookingInfo.bookingLabel)
                                .setLat(lat)
                                .setRelative(relative)
                                .setLng(lng)
                                .setIllness(illness)
                );
            }
        }
    }

    public void reset() {
        removeAllModels();
    }
}
