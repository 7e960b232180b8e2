package com.ixbelio.android.epoxy;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.ixbelio.android.R;
import com.squareup.picasso.Picasso;

/**
 * Same row as EditStepGoalAchieved1EpoxyModel for its own layout: steps, distance, active minutes
 * and date. context must be set before bind.
 */
public abstract class EditStepGoalAchieved2EpoxyModel extends EpoxyModelWithHolder<EditStepGoalAchieved2EpoxyModel.EditStepGoalAchieved2Holder> {


    @EpoxyAttribute
    Context context;
    @EpoxyAttribute
    String imageUrl;
    @EpoxyAttribute
    String steps;
    @EpoxyAttribute
    String calories;
    @EpoxyAttribute
    String distance;
    @EpoxyAttribute
    String activityMinutes;
    @EpoxyAttribute
    String date;


    @Override
    public void bind(EditStepGoalAchieved2Holder holder) {
        super.bind(holder);

        Picasso.get().load(imageUrl).placeholder(R.drawable.ic_placeholder).into(holder.image);

        // Fonts are read from assets on every bind. createFromAsset throws if a file is missing.
        Typeface typefaceBlackItalic = Typeface.createFromAsset(context.getAssets(),
                "fonts/BrandonText-BlackItalic.otf");

        Typeface typefaceBlack = Typeface.createFromAsset(context.getAssets(),
                "fonts/BrandonText-Black.otf");

        Typeface typefaceMedium = Typeface.createFromAsset(context.getAssets(),
                "fonts/BrandonText-Medium.otf");

        holder.distance.setTypeface(typefaceBlackItalic);
        holder.activity.setTypeface(typefaceBlackItalic);
        holder.steps.setTypeface(typefaceBlack);
        holder.date.setTypeface(typefaceMedium);

        // Units are appended here, so values should be bare numbers. "3.2" shows as "3.2 Kms" and
        // "45" as "45 Mins". A null value shows as "null Kms".
        holder.distance.setText(distance + " Kms");
        holder.activity.setText(activityMinutes + " Mins");
        holder.steps.setText(steps);
        holder.date.setText(date);

    }

    static class EditStepGoalAchieved2Holder extends EpoxyHolder {
        @BindView(R.id.image)
        ImageView image;
        @BindView(R.id.distance)
        TextView distance;
        @BindView(R.id.activity)
        TextView activity;
        @BindView(R.id.steps)
        TextView steps;
        @BindView(R.id.date)
        TextView date;
        /**
         * The layout's background view must be a RelativeLayout, or binding fails on the cast.
         */
        @BindView(R.id.background)
        RelativeLayout background;

        @Override
        protected void bindView(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }


}
