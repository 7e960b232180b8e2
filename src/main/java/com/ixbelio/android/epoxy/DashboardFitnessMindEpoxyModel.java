package com.ixbelio.android.epoxy;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.ixbelio.android.R;
import com.ixbelio.android.Visit;
import com.ixbelio.android.dorlevik.activity.FitnessActivity;
import com.ixbelio.android.dorlevik.activity.NewFitnessActivity;
import com.ixbelio.android.dorlevik.activity.VideoOnboardingActivity;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Dashboard tile for fitness. A tap opens one of three activities, and the choice is made when the
 * tap happens, not when the tile is bound.
 */
public abstract class DashboardFitnessMindEpoxyModel extends EpoxyModelWithHolder<DashboardFitnessMindEpoxyModel.DashboardFitnessMindEpoxyHolder> {
    boolean useFitnessActivity;
    String title;
    String description;
    String subtitle;

    @Override
    public void bind(@NonNull DashboardFitnessMindEpoxyHolder holder) {
        // "HH" is the 24-hour hour in the device's default time zone, so it is always two digits
        // from "00" to "23". For example, "07" parses to 7.
        String timeInHours = new SimpleDateFormat("HH").format(new Date());
        int hour = Integer.valueOf(timeInHours);

        // Night hours use the dark background with white text
        if (hour > 18 || hour < 6) {
            // The dark look applies from 19:00 through 05:59. At any time in the 18:00 hour the
            // tile keeps its normal look.
            holder.parent.setBackgroundResource(R.drawable.fitness_workout_background_dark);
            holder.title.setTextColor(Color.parseColor("#FFFFFF"));
            holder.description.setTextColor(Color.parseColor("#FFFFFF"));
        }

        // The new-fitness preference wins over useFitnessActivity. VideoOnboardingActivity opens
        // only when both are false.
        holder.parent.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (Visit.getInstance().getUserPrefs().getFitnessProgramFlag()) {
                    Intent intent = new Intent(holder.parent.getContext(), NewFitnessActivity.class);
                    // Only NewFitnessActivity gets an extra. The other two activities start with a
                    // bare intent.
                    intent.putExtra("fromHomeTab", true);
                    holder.parent.getContext().startActivity(intent);
                } else if (useFitnessActivity) {
                    Intent intent = new Intent(holder.parent.getContext(), FitnessActivity.class);
                    holder.parent.getContext().startActivity(intent);
                } else {
                    Intent intent = new Intent(holder.parent.getContext(), VideoOnboardingActivity.class);
                    holder.parent.getContext().startActivity(intent);
                }
            }
        });

        holder.title.setText(title);
        holder.description.setText(description);

    }

    /**
     * ButterKnife fills these fields from the ids parent, textView160 and textView161.
     */
    static class DashboardFitnessMindEpoxyHolder extends EpoxyHolder {

        @BindView(R.id.parent)
        ConstraintLayout parent;

        @BindView(R.id.textView160)
        TextView title;

        @BindView(R.id.textView161)
        TextView description;

        @Override
        protected void bindView(@NonNull View itemView) {
            // Every binding is required, so an item layout without one of these ids fails here
            // instead of during bind.
            ButterKnife.bind(this, itemView);
        }
    }
}
