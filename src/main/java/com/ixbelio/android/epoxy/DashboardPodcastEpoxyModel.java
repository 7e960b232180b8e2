package com.ixbelio.android.epoxy;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.ixbelio.android.R;
import com.ixbelio.android.dorlevik.activity.FitnessActivity;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Podcast card styled by the time of day. title and description must be set before bind; null
 * shows empty text.
 */
public abstract class DashboardPodcastEpoxyModel extends EpoxyModelWithHolder<DashboardPodcastEpoxyModel.DashboardPodcastEpoxyHolder> {
    String title;

    String description;

    @Override
    public void bind(DashboardPodcastEpoxyHolder holder) {

        // Hour of day in 24-hour form in the device's default time zone. For example, 19:30 gives
        // "19", which becomes 19.
        SimpleDateFormat sdf = new SimpleDateFormat("HH");
        String currentDateandTime = sdf.format(new Date());
        int i = Integer.valueOf(currentDateandTime);

        // Hours 18–23 and 0–5 get the dark background, white text and dark image. Other hours keep
        // the layout's own styling.
        if (i >= 18 || i < 6) {
            holder.parent.setBackgroundResource(R.drawable.minfulness_podcasts_background_dark);
            holder.title.setTextColor(Color.parseColor("#FFFFFF"));
            holder.description.setTextColor(Color.parseColor("#FFFFFF"));
            holder.image.setBackgroundResource(R.drawable.minfullness_podcast_image_dark);
        }

        holder.parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the view's context, so the activity starts from whatever context inflated
                // the card.
                Intent intent = new Intent(holder.parent.getContext(), FitnessActivity.class);
                intent.putExtra("podcast", true);
                holder.parent.getContext().startActivity(intent);
            }
        });

        holder.title.setText(title);
        holder.description.setText(description);
    }

    static class DashboardPodcastEpoxyHolder extends EpoxyHolder {
        @BindView(R.id.parent)
        ConstraintLayout parent;
        @BindView(R.id.textView160)
        TextView title;
        @BindView(R.id.textView161)
        TextView description;
        @BindView(R.id.image)
        ImageView image;

        @Override
        protected void bindView(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }
}
