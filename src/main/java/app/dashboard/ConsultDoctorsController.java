package app.dashboard;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import app.epoxy.models.CommonSymptomHeaderEpoxyModel;
import app.ui.listeners.SuggestionListener;
import com.airbnb.epoxy.EpoxyAdapter;
import com.ixbelio.android.activity.ConsultationSearchClickListener;
import com.ixbelio.android.epoxy.AutoSuggest1Model;
import com.ixbelio.android.epoxy.AutoSuggestSearchEpoxyModel;
import com.ixbelio.android.epoxy.IconModel;
import com.ixbelio.android.epoxy.NoResultFoundOnlineModel;
import com.ixbelio.android.epoxy.OnlineActiveInactiveTitleEpoxyModel_;
import com.ixbelio.android.epoxy.OnlineVisitPayNewModel;
import com.ixbelio.android.epoxy.OnlineVisitSponsoredModel;
import com.ixbelio.android.epoxy.RecentSearchModelBuilder;
import com.ixbelio.android.model.DoctorList;
import com.ixbelio.android.model.Issue;
import com.ixbelio.android.model.Online;
import com.ixbelio.android.model.Relative;
import com.ixbelio.android.model.ResponsePrereqs;
import com.ixbelio.android.model.Suggestion;

import java.util.ArrayList;
import java.util.List;

public class ConsultDoctorsController extends EpoxyAdapter {

    Context context;
    List<Issue> issues;
    Relative relative;
    FragmentManager fragmentManager;
    /**
     * Public header flags stay set across calls, so each section header is added at most once
     * until addEmptyState or addSuggestions clears them. clearModels leaves them as they are.
     */
    public boolean activeHeaderAdded = false;
    public boolean inactiveHeaderAdded = false;
    ConsultationSearchClickListener consultationSearchClickListener;

    public ConsultDoctorsController(Context context, FragmentManager supportFragmentManager, List<Issue> questions, Relative relative, ConsultationSearchClickListener consultationSearchClickListener) {
        this.context = context;
        issues = new ArrayList<>();
        // Copies the elements into a new list, so later changes to the caller's list do not reach
        // the issues given to sponsored rows. A null or empty list gives no issues.
        if (questions != null && questions.size() > 0){
            issues.addAll(questions);
        }
        this.relative = relative;
        this.fragmentManager = supportFragmentManager;
        this.consultationSearchClickListener = consultationSearchClickListener;
    }

    /**
     * This parameter hides the field of the same name. The icons use the listener passed here, not
     * the one given to the constructor.
     */
    public void addPrereqs(ResponsePrereqs prereqs, ConsultationSearchClickListener consultationSearchClickListener) {
        removeAllModels();
        // Null verticals add nothing. An empty list still adds the header with no icons under it.
        if (prereqs.verticals != null) {
            addModel(new CommonSymptomHeaderEpoxyModel().title("Common Specialists"));
            for (int i = 0; i < prereqs.verticals.size(); i++) {
                addModel(new IconModel().setVertical(prereqs.verticals.get(i)).setConsultationSearchClickListener(consultationSearchClickListener));
            }
        }
    }


    public void addEmptyState() {
        removeAllModels();
        activeHeaderAdded = false;
        inactiveHeaderAdded = false;
        addModel(new NoResultFoundOnlineModel());
    }


    /**
     * With isTeleTab true, nothing is cleared and no empty-state row is added, so rows are
     * appended after whatever an earlier call left.
     */
    public void addOnlineDoctors(Online modelHandler, boolean isTeleTab, int orderId, final String labPatientName, final boolean labAllowSearch, String titleActiveDoctors, String titleInActiveDoctors, int patientId) {
        if (!isTeleTab) {
            removeAllModels();
            activeHeaderAdded = false;
            inactiveHeaderAdded = false;
        }
        if (!isTeleTab) {
            // An empty doctor list gets the no-result row only outside the tele tab. Either way
            // the code below still runs and adds no doctor rows.
            if (modelHandler.list.isEmpty()) {
                addModel(new NoResultFoundOnlineModel());
            }

        }
        // A non-empty opdLabel picks pay rows. A null or empty one picks sponsored rows that also
        // carry the booking label and issues. Both branches emit the active header, the active
        // doctors, the inactive header and then the inactive doctors, each group in list order.
        if (modelHandler.bookingInfo.opdLabel != null && modelHandler.bookingInfo.opdLabel.length() != 0) {
            List<DoctorList> ListActive = new ArrayList<>();
            List<DoctorList> ListInActive = new ArrayList<>();

            for (int j = 0; j < modelHandler.list.size(); j++) {
                if (modelHandler.list.get(j).isActive) {
                    ListActive.add(modelHandler.list.get(j));
                } else {
                    ListInActive.add(modelHandler.list.get(j));
                }

            }

            // On an appending call after the header was already added, new active doctors land
            // below any inactive rows from earlier calls, with no header of their own.
            if (!ListActive.isEmpty() && !activeHeaderAdded) {
                OnlineActiveInactiveTitleEpoxyModel_ online_activedoctors_header = new OnlineActiveInactiveTitleEpoxyModel_().withTitle(titleActiveDoctors);
                addModels(online_activedoctors_header);
                activeHeaderAdded = true;
            }
            for (int j = 0; j < ListActive.size(); j++) {
                addModel(new OnlineVisitPayNewModel().setSupportFragmentManager(fragmentManager).setType("online").setConsultationSearchClickListener(consultationSearchClickListener).setDoctorList(ListActive.get(j))
                        .setLabOrderId(orderId)
                        .setLabPatientName(labPatientName)
                        .setLabAllowSearch(labAllowSearch)
                        .setActive(true)
                        .setInsertId(patientId));
            }

            // Same once-only rule as the active header, tracked by its own flag.
            if (!ListInActive.isEmpty() && !inactiveHeaderAdded) {
                OnlineActiveInactiveTitleEpoxyModel_ online_activedoctors_header = new OnlineActiveInactiveTitleEpoxyModel_().withTitle(titleInActiveDoctors);
                addModels(online_activedoctors_header);
                inactiveHeaderAdded = true;
            }
            for (int j = 0; j < ListInActive.size(); j++) {
                addModel(new OnlineVisitPayNewModel().setSupportFragmentManager(fragmentManager).setType("online").setConsultationSearchClickListener(consultationSearchClickListener).setDoctorList(ListInActive.get(j))
                        .setLabOrderId(orderId)
                        .setLabPatientName(labPatientName)
                        .setLabAllowSearch(labAllowSearch)
                        .setActive(false)
                        .setInsertId(patientId));
            }
        } else {

            List<DoctorList> ListActive = new ArrayList<>();
            List<DoctorList> ListInActive = new ArrayList<>();

            for (int j = 0; j < modelHandler.list.size(); j++) {
                if (modelHandler.list.get(j).isActive) {
                    ListActive.add(modelHandler.list.get(j));
                } else {
                    ListInActive.add(modelHandler.list.get(j));
                }

            }

            if (!ListActive.isEmpty() && !activeHeaderAdded) {
                OnlineActiveInactiveTitleEpoxyModel_ online_activedoctors_header = new OnlineActiveInactiveTitleEpoxyModel_().withTitle(titleActiveDoctors);
                addModels(online_activedoctors_header);
                activeHeaderAdded = true;
            }


            for (int j = 0; j < ListActive.size(); j++) {
                addModel(new OnlineVisitSponsoredModel().setSupportFragmentManager(fragmentManager).setButtonLabel(modelHandler.bookingInfo.bookingLabel).setDoctorList(ListActive.get(j)).setIssues(issues).setConsultationSearchClickListener(consultationSearchClickListener).setType("online")
                        .setLabOrderId(orderId)
                        .setLabPatientName(labPatientName)
                        .setLabAllowSearch(labAllowSearch)
                        .setActive(true)
                        .setInsertId(patientId));
            }

            if (!ListInActive.isEmpty() && !inactiveHeaderAdded) {
                OnlineActiveInactiveTitleEpoxyModel_ online_activedoctors_header = new OnlineActiveInactiveTitleEpoxyModel_().withTitle(titleInActiveDoctors);
                addModels(online_activedoctors_header);
                inactiveHeaderAdded = true;
            }
            for (int j = 0; j < ListInActive.size(); j++) {
                addModel(new OnlineVisitSponsoredModel().setSupportFragmentManager(fragmentManager).setButtonLabel(modelHandler.bookingInfo.bookingLabel).setDoctorList(ListInActive.get(j)).setIssues(issues).setConsultationSearchClickListener(consultationSearchClickListener).setType("online")
                        .setLabOrderId(orderId)
                        .setLabPatientName(labPatientName)
                        .setLabAllowSearch(labAllowSearch)
                        .setActive(false)
                        .setInsertId(patientId));
            }
        }


    }

    /**
     * Null data adds no rows.
     */
    public void addLabels(List<String> data, SuggestionListener listener) {
        removeAllModels();

        if (data != null) {
            for (int i = 0; i < data.size(); i++) {
                addModel(new RecentSearchModelBuilder().setDocName(data.get(i)).setListener(listener));
            }
        }

    }

    /**
     * Every suggestion type must be non-null. Only "hc", "hv" and "sp" (in any case) produce rows;
     * other types are skipped.
     */
    public void addSuggestions(List<Suggestion> suggestions, Relative relative, String type, SuggestionListener suggestionListener , int patientId, final String labPatientName, final Boolean labAllowSearch) {
        removeAllModels();

        // Cleared here so the next doctor list shows its headers again.
        activeHeaderAdded = false;
        inactiveHeaderAdded = false;

        for (int i = 0; i < suggestions.size(); i++) {
            if (suggestions.get(i).type.equalsIgnoreCase("hc") || suggestions.get(i).type.equalsIgnoreCase("hv")) {

                addModel(new AutoSuggest1Model().setSuggestion(suggestions.get(i)).setType(type).setRelative(relative).setListener(suggestionListener)
                        .setLabOrderId(patientId)
                        .setLabPatientName(labPatientName)
                        .setLabAllowSearch(labAllowSearch));

            } else if (suggestions.get(i).type.equalsIgnoreCase("sp")) {
                addModel(new AutoSuggestSearchEpoxyModel().setSuggestion(suggestions.get(i)).setType(type).setRelative(relative).setListener(suggestionListener)
                        .setLabOrderId(patientId)
                        .setLabPatientName(labPatientName)
                        .setLabAllowSearch(labAllowSearch));
            }
        }
    }

    /**
     * The header flags are left unchanged, so a later appending addOnlineDoctors will not add
     * headers that were added before this call.
     */
    public void clearModels() {
        removeAllModels();
    }
}
