package com.ixbelio.android.epoxy;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.ixbelio.android.R;
import com.ixbelio.android.Visit;
import com.ixbelio.android.activity.OnlineDoctorListActivity;
import com.ixbelio.android.activity.SpecialistListActivity;
import com.ixbelio.android.model.Relative;
import com.ixbelio.android.model.Suggestion;
import com.ixbelio.android.model.Vertical;
import com.squareup.picasso.Picasso;
import com.melsania.helper.model.Prediction;
import app.ui.listeners.SuggestionListener;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Row for one auto-suggest entry. A tap logs an analytics event, then opens either the online
 * doctor list or the clinic specialist list, depending on mode.
 */
@EpoxyModelClass
public abstract class AutoSuggest1EpoxyModel extends EpoxyModelWithHolder<AutoSuggest1EpoxyModel.AutoSuggest1EpoxyHolder> {
    @EpoxyAttribute
    Suggestion suggestion;
    @EpoxyAttribute
    String mode, searchTerm;
    @EpoxyAttribute
    SuggestionListener tracker;
    @EpoxyAttribute
    Relative relative;
    @EpoxyAttribute
    boolean voice, lastSearchOptionUsed;
    @EpoxyAttribute
    Prediction prediction;

    @EpoxyAttribute
    int labOrderId;
    @EpoxyAttribute
    Boolean labAllowSearch;
    @EpoxyAttribute
    String labPatientName;

    @Override
    public void bind(@NonNull AutoSuggest1EpoxyHolder holder) {
        holder.title.setText(suggestion.title);
        Picasso.get().load(suggestion.icon).into(holder.imageView);
        // The label reads "label • labelInfo" only when labelInfo is non-null and non-empty.
        // Otherwise it is the bare label.
        if (suggestion.labelInfo != null && !suggestion.labelInfo.isEmpty()) {
            holder.label.setText(suggestion.label + " • " + suggestion.labelInfo);
        } else
            holder.label.setText(suggestion.label);

        // The listener is replaced on every bind, so a recycled row always acts on the suggestion
        // of the model bound last.
        holder.parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tracker.onSuggestionClicked(suggestion.title);
                JSONObject data = new JSONObject();
                try {
                    // Modes are compared case-insensitively. Only "offline" adds the voice and
                    // lastSearchOptionUsed keys, and only when true, so an absent key means false.
                    if (mode.equalsIgnoreCase("offline")) {
                        data.put("screenName", holder.label.getContext().getString(R.string.verticalOfflineScreen));
                        data.put("category", holder.label.getContext().getString(R.string.gaCategoryOfflineConsult));
                        if (voice)
                            data.put("voice", true);
                        if (lastSearchOptionUsed)
                            data.put("lastSearchOptionUsed", true);
                    } else if (mode.equalsIgnoreCase("online")) {
                        data.put("screenName", holder.label.getContext().getString(R.string.onlineDoctor));
                        data.put("category", holder.label.getContext().getString(R.string.gaCategoryOnlineConsult));
                    }

                    data.put("searchTerm", searchTerm);
                    data.put("label", suggestion.title);
                    data.put("type", suggestion.type);
                    data.put("suggestionId", suggestion.id);

                } catch (JSONException e) {
                    // A JSONException drops only the keys not yet put. The event below is still
                    // tracked with what data holds so far.
                    e.printStackTrace();
                }
                // Any mode other than "offline" is tracked as an online consultation event,
                // whatever its value.
                if (mode.equalsIgnoreCase("offline")) {
                    Visit.getInstance().trackEvent("Offline Appointments Search Option Clicked", data);
                } else {
                    Visit.getInstance().trackEvent("Online Consultations Search Option Clicked", data);
                }

                // Only "online" opens the online doctor list. Every other mode goes to the
                // specialist list.
                if (mode != null && mode.equalsIgnoreCase("online")) {

                    Intent intent = new Intent(holder.imageView.getContext(), OnlineDoctorListActivity.class);

                    // Type "hc" or "hv" picks the extra key for the id. Any other type passes no
                    // id.
                    if (suggestion.type.equalsIgnoreCase("hc")) {
                        intent.putExtra("hc", suggestion.id);
                    } else if (suggestion.type.equalsIgnoreCase("hv")) {
                        intent.putExtra("hv", suggestion.id);
                    }

                    intent.putExtra("labOrderId", labOrderId);
                    intent.putExtra("labPatientName", labPatientName);
                    // labAllowSearch is a boxed Boolean, so it goes into the intent as a
                    // Serializable extra.
                    intent.putExtra("labAllowSearch", labAllowSearch);

                    holder.imageView.getContext().startActivity(intent);
                } else {
                    Intent intent = new Intent(holder.imageView.getContext(), SpecialistListActivity.class);
                    intent.putExtra("searchTerm", suggestion.title);
                    intent.putExtra("type", "clinic");
                    intent.putExtra("relative", relative);

                    if (prediction != null)
                        intent.putExtra("prediction", prediction);

                    if (suggestion.type.equalsIgnoreCase("hc")) {
                        intent.putExtra("hc", suggestion.id);
                    } else if (suggestion.type.equalsIgnoreCase("hv")) {
                        Vertical vertical = new Vertical();
                        // For "hv" the id must parse as an int. A non-numeric id throws
                        // NumberFormatException before the activity starts.
                        vertical.verticalId = Integer.parseInt(suggestion.id);
                        vertical.verticalName = suggestion.label;
                        intent.putExtra("vertical", vertical);
                    }
                    holder.imageView.getContext().startActivity(intent);
                }
            }
        });


    }

    /**
     * These fields are filled by ButterKnife through the generated binding class when the holder's
     * view is created.
     */
    static class AutoSuggest1EpoxyHolder extends EpoxyHolder {

        @BindView(R.id.label)
        TextView label;

        @BindView(R.id.image)
        ImageView imageView;

        @BindView(R.id.title)
        TextView title;

        @BindView(R.id.parent)
        RelativeLayout parent;

        @Override
        protected void bindView(@NonNull View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }
}
