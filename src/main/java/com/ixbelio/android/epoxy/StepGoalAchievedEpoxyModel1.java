package com.ixbelio.android.epoxy;

import com.ixbelio.android.R;
import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;

/**
 * Row for an achieved step goal: date, steps, distance, calories and an image. The context
 * attribute is required, because the font is loaded from its assets on every bind.
 */
@EpoxyModelClass
public abstract class StepGoalAchievedEpoxyModel1 extends EpoxyModelWithHolder<StepGoalAchievedEpoxyModel1.StepGoalAchievedEpoxyHolder1> {

    @EpoxyAttribute
    int imageResId;

    @EpoxyAttribute
    String date;

    @EpoxyAttribute
    String totalSteps;

    @EpoxyAttribute
    String distance;

    @EpoxyAttribute
    String calories;

    @EpoxyAttribute
    Context context;

    @Override
    public void bind(@NonNull StepGoalAchievedEpoxyHolder1 holder) {
        super.bind(holder);
        // The asset file name contains a space and must match exactly.
        Typeface face = Typeface.createFromAsset(context.getAssets(),"fonts/BankGothic Mediumbt.ttf");
        holder.date.setTypeface(face);
        holder.distance.setTypeface(face);
        holder.totalSteps.setTypeface(face);
        holder.calories.setTypeface(face);

        holder.date.setText(date);
        // The units are appended to the raw strings. A null value renders as "null Cals" or "null
        // Kms".
        holder.calories.setText(calories + " Cals");
        holder.totalSteps.setText(totalSteps);
        holder.distance.setText(distance + " Kms");
        holder.imageView.setImageResource(imageResId);
    }

    static class StepGoalAchievedEpoxyHolder1 extends EpoxyHolder {

        @BindView(R.id.distance)
        TextView distance;

        @BindView(R.id.calories)
        TextView calories;

        @BindView(R.id.steps)
        TextView totalSteps;

        @BindView(R.id.date)
        TextView date;

        @BindView(R.id.image)
        ImageView imageView;

        @Override
        protected void bindView(@NonNull View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }
}
