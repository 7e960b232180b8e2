package com.ixbelio.android.epoxy;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.ixbelio.android.R;
import com.squareup.picasso.Picasso;

/**
 * Activity summary row with image, distance, calories, minutes, steps and date, drawn in one of
 * two font styles.
 */
public abstract class EditActivityEpoxyModel extends EpoxyModelWithHolder<EditActivityEpoxyModel.EditActivityEpoxyHolder> {

    String imageUrl;
    String distance;
    String calories;
    String minutes;
    String totalSteps;
    String date;
    boolean boldStyle;

    /**
     * Used to read the font assets, so it must be non-null before bind.
     */
    Context context;

    @Override
    public void bind(EditActivityEpoxyHolder holder) {
        super.bind(holder);
        // The fonts are read from assets on every bind. A missing asset file makes createFromAsset
        // throw.
        Typeface typefaceBlack = Typeface.createFromAsset(context.getAssets(), "fonts/BrandonText-Black.otf");
        Typeface fontBank = Typeface.createFromAsset(context.getAssets(), "fonts/BankGothic Mediumbt.ttf");
        Typeface typefaceBold = Typeface.createFromAsset(context.getAssets(), "fonts/BrandonText-Bold.otf");
        Typeface typefaceMedium = Typeface.createFromAsset(context.getAssets(), "fonts/BrandonText-Medium.otf");
        Picasso.get()
                .load(imageUrl)
                .placeholder(R.drawable.ic_placeholder)
                .into(holder.imageView);
        // Both branches set all five text views, so a recycled row never keeps the other style.
        // When false, BankGothic is used everywhere. When true, steps use Black, date uses Medium,
        // and the rest use Bold.
        if (!boldStyle) {
            holder.distance.setTypeface(fontBank);
            holder.calories.setTypeface(fontBank);
            holder.minutes.setTypeface(fontBank);
            holder.totalSteps.setTypeface(fontBank);
            holder.date.setTypeface(fontBank);
        } else {

            holder.totalSteps.setTypeface(typefaceBlack);
            holder.distance.setTypeface(typefaceBold);
            holder.calories.setTypeface(typefaceBold);
            holder.date.setTypeface(typefaceMedium);
            holder.minutes.setTypeface(typefaceBold);
        }
        // Units are appended as plain text. A distance of "5.2" shows "5.2 Kms", and a null
        // distance shows "null Kms".
        holder.distance.setText(distance + " Kms");
        holder.calories.setText(calories + " Cals");
        holder.minutes.setText(minutes + " Mins");
        holder.totalSteps.setText(totalSteps + " Steps");
        holder.date.setText(date);

    }

    static class EditActivityEpoxyHolder extends EpoxyHolder {
        @BindView(R.id.image)
        ImageView imageView;
        @BindView(R.id.distance)
        TextView distance;
        @BindView(R.id.calories)
        TextView calories;
        @BindView(R.id.minutes)
        TextView minutes;
        @BindView(R.id.total_steps)
        TextView totalSteps;
        @BindView(R.id.date)
        TextView date;
        @BindView(R.id.background)
        RelativeLayout background;

        @Override
        protected void bindView(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }
}
