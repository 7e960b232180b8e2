package app.dashboard;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.airbnb.epoxy.EpoxyAdapter;
import com.ixbelio.android.activity.ConsultationSearchClickListener;
import com.ixbelio.android.epoxy.AutoSuggest1Model;
import com.ixbelio.android.epoxy.AutoSuggestSearchEpoxyModel;
import com.ixbelio.android.epoxy.IconModel;
import com.ixbelio.android.epoxy.NewDashboardTitleModelBuilder;
import com.ixbelio.android.epoxy.RaiseRequestSmallDialogModel;
import com.ixbelio.android.model.Relative;
import com.ixbelio.android.model.ResponsePrereqs;
import com.ixbelio.android.model.Suggestion;
import com.melsania.helper.model.Prediction;

import java.util.List;

import app.billing.callbacks.ActionListener;
import app.ui.listeners.SuggestionListener;

/**
 * Builds the consultation search list: vertical icons, the no-results title, or suggestion rows.
 */
public class SearchResultsController extends EpoxyAdapter {

    private ConsultationSearchClickListener activity;
    FragmentManager fragmentManager;
    ActionListener callback;


    /**
     * context is accepted but not stored.
     */
    public SearchResultsController(Context context, ConsultationSearchClickListener activity, FragmentManager fragmentManager, ActionListener callback) {
        enableDiffing();
        this.activity = activity;
        this.fragmentManager = fragmentManager;
        this.callback = callback;
    }

    public void showVerticals(ResponsePrereqs responsePrereqs) {
        removeAllModels();
        // One icon row is built per vertical, in list order. responsePrereqs.verticals must be
        // non-null.
        for (int i = 0; i < responsePrereqs.verticals.size(); i++) {
            IconModel iconModel = new IconModel()
                    .setConsultationSearchClickListener(activity)
                    .setVertical(responsePrereqs.verticals.get(i));
            addModel(iconModel);
        }

    }

    public void showNoResults() {
        removeAllModels();

        NewDashboardTitleModelBuilder empty = new NewDashboardTitleModelBuilder()
                .setTitle("No Results Found");
        addModel(empty);
    }

    public void showSuggestions(List<Suggestion> autoSuggestions, Relative relative,
                                String verticalTitle,
                                Double lat,
                                Double lng,
                                Prediction prediction,
                                String searchTerm,
                                boolean lastSearchOptionUsed,
                                boolean isVoiceSearch,
                                SuggestionListener suggestionListener,
                                boolean showRaiseRequestModel) {

        removeAllModels();
        // The types "hc" and "hv" get AutoSuggest1Model and "sp" gets AutoSuggestSearchEpoxyModel.
        // Any other type is skipped, and all matches ignore case. Only the "sp" row receives lat
        // and lng, and only the "hc"/"hv" row receives the prediction. Every suggestion's type
        // must be non-null.
        for (int i = 0; i < autoSuggestions.size(); i++) {
            if (autoSuggestions.get(i).type.equalsIgnoreCase("hc") || autoSuggestions.get(i).type.equalsIgnoreCase("hv")) {
                AutoSuggest1Model autoSuggest1Model = new AutoSuggest1Model()
                        .setSuggestion(autoSuggestions.get(i))
                        .setType(verticalTitle)
                        .setRelative(relative)
                        .setPrediction(prediction)
                        .setSearchTerm(searchTerm)
                        .setLastSearchOptionUsed(lastSearchOptionUsed)
                        .setIsVoice(isVoiceSearch)
                        .setListener(suggestionListener);
                addModel(autoSuggest1Model);
            } else if (autoSuggestions.get(i).type.equalsIgnoreCase("sp")) {
                AutoSuggestSearchEpoxyModel autoSuggestSearchEpoxyModel = new AutoSuggestSearchEpoxyModel()
                        .setSuggestion(autoSuggestions.get(i))
                        .setType(verticalTitle)
                        .setRelative(relative)
                        .setLat(lat)
                        .setLng(lng)
                        .setSearchTerm(searchTerm)
                        .setLastSearchOptionUsed(lastSearchOptionUsed)
                        .setVoice(isVoiceSearch)
                        .setListener(suggestionListener);
                addModel(autoSuggestSearchEpoxyModel);
            }
        }

        // The raise-request row always comes after the suggestions. It is built even when no
        // suggestion produced a row.
        if (showRaiseRequestModel) {
            RaiseRequestSmallDialogModel raiseRequestSmallDialogModel = new RaiseRequestSmallDialogModel()
                    .setSendMessageToOpenDialog(callback);
            addModel(raiseRequestSmallDialogModel);
        }

    }

    public void clearModels() {
        removeAllModels();
    }
}
