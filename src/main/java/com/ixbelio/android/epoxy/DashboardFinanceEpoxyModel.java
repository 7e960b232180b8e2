package com.ixbelio.android.epoxy;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.epoxy.EpoxyHolder;
import com.ixbelio.android.R;
import com.ixbelio.android.dorlevik.activity.NewFitnessActivity;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Time-of-day card. title and description come from fields set before bind; subtitle is not read
 * here.
 */
public abstract class DashboardFinanceEpoxyModel extends com.airbnb.epoxy.EpoxyModelWithHolder<DashboardFinanceEpoxyModel.DashboardFitnessMindEpoxyHolder> {

    String title;
    String description;
    String subtitle;

    @Override
    public void bind(DashboardFitnessMindEpoxyHolder holder) {


        // "HH" gives 00 to 23 in the device's default time zone, and Integer.valueOf accepts the
        // leading zero, e.g. "07" becomes 7.
        SimpleDateFormat format = new SimpleDateFormat("HH");
        Date d = new Date();
        String date = format.format(d);
        int hour = Integer.valueOf(date);

        // Night-time styling between 19:00 and 05:59
        if (hour > 18 || hour < 6) {
            holder.parent.setBackgroundResource(R.drawable.fitness_workout_background_dark);
            holder.title.setTextColor(Color.parseColor("#FFFFFF"));
            holder.description.setTextColor(Color.parseColor("#FFFFFF"));
        }


        holder.parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the fitness screen with false and the "financial" key.
                Intent intent = NewFitnessActivity.Companion.createIntent(holder.parent.getContext(), false, "financial");
                holder.parent.getContext().startActivity(intent);
            }
        });
        holder.title.setText(title);
        holder.description.setText(description);
    }


    static class DashboardFitnessMindEpoxyHolder extends EpoxyHolder {

        @BindView(R.id.parent)
        ConstraintLayout parent;

        @BindView(R.id.textView160)
        TextView title;

        @BindView(R.id.textView161)
        TextView description;


        @Override
        protected void bindView(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }

}
