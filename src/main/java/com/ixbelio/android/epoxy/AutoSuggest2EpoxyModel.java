package com.ixbelio.android.epoxy;

import android.content.Intent;
import android.view.View;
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
import com.ixbelio.android.activity.OpdDoctorProfileActivity;
import com.ixbelio.android.model.Relative;
import com.ixbelio.android.model.Suggestion;
import com.github.siyamed.shapeimageview.CircularImageView;
import com.squareup.picasso.Picasso;
import app.ui.listeners.SuggestionListener;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Row for a single doctor suggestion. A tap logs the same event as the list rows, then always
 * opens that doctor's profile.
 */
@EpoxyModelClass
public abstract class AutoSuggest2EpoxyModel extends EpoxyModelWithHolder<AutoSuggest2EpoxyModel.AutoSuggest2EpoxyHolder> {
    @EpoxyAttribute
    Suggestion suggestion;
    @EpoxyAttribute
    double lat, lng;
    @EpoxyAttribute
    String mode, searchTerm;
    @EpoxyAttribute
    SuggestionListener tracker;
    @EpoxyAttribute
    Relative relative;
    @EpoxyAttribute
    boolean voice, lastSearchOptionUsed;

    @EpoxyAttribute
    int labOrderId;
    @EpoxyAttribute
    Boolean labAllowSearch;
    @EpoxyAttribute
    String labPatientName;

    @Override
    public void bind(@NonNull AutoSuggest2EpoxyHolder holder) {
        holder.title.setText(suggestion.title);
        // The label reads "label • labelInfo" only when labelInfo is non-null and non-empty.
        if (suggestion.labelInfo != null && !suggestion.labelInfo.isEmpty()) {
            holder.label.setText(suggestion.label + " • " + suggestion.labelInfo);
        } else
            holder.label.setText(suggestion.label);

        Picasso.get().load(suggestion.icon).into(holder.imageView);

        // The listener is replaced on every bind, so a recycled row acts on the suggestion bound
        // last.
        holder.parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tracker.onSuggestionClicked(suggestion.title);
                JSONObject data = new JSONObject();
                try {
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
                    e.printStackTrace();
                }
                // Any mode other than "offline" is tracked as an online consultation event.
                if (mode.equalsIgnoreCase("offline")) {
                    Visit.getInstance().trackEvent("Offline Appointments Search Option Clicked", data);
                } else {
                    Visit.getInstance().trackEvent("Online Consultations Search Option Clicked", data);
                }
                // Here mode does not choose the destination. The suggestion id goes out as
                // doctorId, together with the lat/lng attributes.
                Intent intent = new Intent(holder.imageView.getContext(), OpdDoctorProfileActivity.class);
                intent.putExtra("lat", lat);
                intent.putExtra("lng", lng);
                intent.putExtra("doctorId", suggestion.id);
                intent.putExtra("relative", relative);
                intent.putExtra("labOrderId", labOrderId);
                intent.putExtra("labPatientName", labPatientName);
                // labAllowSearch is a boxed Boolean, so it is passed as a Serializable extra.
                intent.putExtra("labAllowSearch", labAllowSearch);

                holder.imageView.getContext().startActivity(intent);
            }
        });
    }

    static class AutoSuggest2EpoxyHolder extends EpoxyHolder {

        @BindView(R.id.image)
        CircularImageView imageView;

        @BindView(R.id.title)
        TextView title;

        @BindView(R.id.label)
        TextView label;

        @BindView(R.id.parent)
        RelativeLayout parent;


        @Override
        protected void bindView(@NonNull View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }
}
