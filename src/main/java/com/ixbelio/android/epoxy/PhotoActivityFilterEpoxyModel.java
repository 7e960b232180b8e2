package com.ixbelio.android.epoxy;

import com.ixbelio.android.R;
import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;

/**
 * Epoxy row showing the date, distance, step count and calories of one activity in fixed fonts.
 */
public abstract class PhotoActivityFilterEpoxyModel extends EpoxyModelWithHolder<PhotoActivityFilterEpoxyModel.PhotoActivityFilterEpoxyHolder> {
    String calories;

    /**
     * Must be set before bind, since the fonts come from this context's assets and not from the
     * holder's views.
     */
    Context context;

    String date;

    String distance;

    String totalSteps;

    static class PhotoActivityFilterEpoxyHolder extends EpoxyHolder {
        @BindView(R.id.calories)
        TextView calories;

        @BindView(R.id.date)
        TextView date;

        @BindView(R.id.distance)
        TextView distance;

        @BindView(R.id.steps)
        TextView totalSteps;

        @Override
        protected void bindView(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public void bind(PhotoActivityFilterEpoxyHolder holder) {
        super.bind(holder);
        // The asset name contains a space and must match the file exactly, or createFromAsset
        // throws.
        Typeface typeface = Typeface.createFromAsset(this.context.getAssets(), "fonts/BankGothic Mediumbt.ttf");
        Typeface typeface1 = Typeface.createFromAsset(this.context.getAssets(), "fonts/Montserrat-SemiBold.ttf");
        Typeface typeface2 = Typeface.createFromAsset(this.context.getAssets(), "fonts/Montserrat-Bold.ttf");
        holder.date.setTypeface(typeface);
        holder.distance.setTypeface(typeface1);
        holder.totalSteps.setTypeface(typeface2);
        holder.calories.setTypeface(typeface1);
        holder.date.setText(this.date);
        // Units are literal suffixes, e.g. calories "250" gives "250 Cals" and distance "3.2"
        // gives "3.2 Kms"; a null value shows as "null".
        holder.calories.setText(this.calories + " Cals");
        holder.totalSteps.setText(this.totalSteps);
        holder.distance.setText(this.distance + " Kms");
    }
}
