package com.ixbelio.android.dorlevik.epoxymodel;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.ixbelio.android.R;
import com.ixbelio.android.Visit;
import com.ixbelio.android.dorlevik.activity.AllAlbumsActivity;
import com.ixbelio.android.dorlevik.activity.SessionCalenderActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Section header with a title and an optional "see all" link.
 */
public abstract class FitnessTitleEpoxyModel extends EpoxyModelWithHolder<FitnessTitleEpoxyModel.FitnessTitleEpoxyHolder> {

    String programTitle;

    int sectionId;

    boolean showSeeAll;

    boolean isPodcast;

    @Override
    public void bind(FitnessTitleEpoxyHolder holder) {
        holder.textView.setText(programTitle);

        // Both branches set visibility because holders are reused. A recycled header would
        // otherwise keep the link state of the section it showed before.
        if (showSeeAll) {
            holder.see_all.setVisibility(View.VISIBLE);
        } else {
            holder.see_all.setVisibility(View.GONE);
        }

        // The listener is set even when the link is hidden. A GONE view takes no taps.
        holder.see_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Podcast sections track the tap and open the album list with sectionId and
                // programTitle. Other sections open the session calendar with no extras.
                if (isPodcast) {
                    JSONObject properties = new JSONObject();
                    try {
                        properties.put("programTitle", programTitle);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    Visit.getInstance().trackEvent("Video Product Podcast Fitness Home See All Button", properties);
                    Intent intent = new Intent(holder.see_all.getContext(), AllAlbumsActivity.class);
                    intent.putExtra("isPodcast", true);
                    intent.putExtra("sectionId", sectionId);
                    intent.putExtra("programTitle", programTitle);
                    holder.see_all.getContext().startActivity(intent);
                } else {
                    Intent intent = new Intent(holder.see_all.getContext(), SessionCalenderActivity.class);
                    holder.see_all.getContext().startActivity(intent);
                }
            }
        });
    }

    static class FitnessTitleEpoxyHolder extends EpoxyHolder {
        @BindView(R.id.title)
        TextView textView;

        @BindView(R.id.linearLayout3)
        LinearLayout see_all;

        @Override
        protected void bindView(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }
}
