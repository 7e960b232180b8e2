package com.ixbelio.android.epoxy;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.squareup.picasso.Transformation;
import butterknife.BindView;
import butterknife.ButterKnife;
import com.makeramen.roundedimageview.RoundedTransformationBuilder;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.ixbelio.android.R;
import com.ixbelio.android.Visit;
import com.ixbelio.android.activity.EditPostActivity;
import com.ixbelio.android.model.FitnessData;
import com.ixbelio.android.model.Template;
import com.squareup.picasso.Picasso;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Epoxy model for an activity template card. Its fields must be set before bind and are read again
 * when the card is clicked.
 */
public abstract class ActiivityTemplateEpoxyModel extends EpoxyModelWithHolder<ActiivityTemplateEpoxyModel.ActivateTemplateEpoxyHolder> {

    Context context;
    Template template;
    String imageUrl;
    String distanceValue;
    String caloriesValue;
    String minutesValue;
    String totalStepsValue;
    boolean useAltFont;
    boolean isFitbit;
    FitnessData fitnessData;
    List<List> threeDaysData;
    String screenName;

    @Override
    public void bind(ActivateTemplateEpoxyHolder holder) {
        super.bind(holder);

        // Fonts are loaded from assets on every bind; createFromAsset throws if a file is missing.
        Typeface avenirNextFont = Typeface.createFromAsset(context.getAssets(), "fonts/BrandonText-Black.otf");
        Typeface bankGothicFont = Typeface.createFromAsset(context.getAssets(), "fonts/BankGothic Mediumbt.ttf");
        Typeface brandonBoldFont = Typeface.createFromAsset(context.getAssets(), "fonts/BrandonText-Bold.otf");
        Typeface brandonMediumFont = Typeface.createFromAsset(context.getAssets(), "fonts/BrandonText-Medium.otf");


        // Rounded corners of radius 15, with no circular crop.
        final Transformation transform = new RoundedTransformationBuilder()
                .cornerRadius(15)
                .oval(false)
                .build();
        VectorDrawableCompat.create(context.getResources(), R.drawable.ic_placeholder, null);
        Picasso.get().load(imageUrl).transform(transform)
                .into(holder.imageView);

        // A null or empty ftLabel hides the reward badge.
        if (template.ftLabel != null && !template.ftLabel.isEmpty()) {
            holder.earnReward.setVisibility(View.VISIBLE);
            holder.earnRewardLabel.setText(template.ftLabel);
        } else {
            holder.earnReward.setVisibility(View.GONE);
        }

        if (!useAltFont) {

            holder.distance.setTypeface(bankGothicFont);
            holder.calories.setTypeface(bankGothicFont);
            holder.minutes.setTypeface(bankGothicFont);
            holder.totalSteps.setTypeface(bankGothicFont);
            holder.date.setTypeface(bankGothicFont);

        } else {

            holder.totalSteps.setTypeface(avenirNextFont);
            holder.distance.setTypeface(brandonBoldFont);
            holder.calories.setTypeface(brandonBoldFont);
            holder.date.setTypeface(brandonMediumFont);
            holder.minutes.setTypeface(brandonBoldFont);

        }

        // Values are concatenated as given, so a null field shows as "null Kms".
        holder.distance.setText(distanceValue + " Kms");
        holder.calories.setText(caloriesValue + " Cals");
        holder.minutes.setText(minutesValue + " Mins");
        holder.totalSteps.setText(totalStepsValue + " Steps");
        // This runs after both font branches, so the date uses bankGothicFont either way.
        holder.date.setTypeface(bankGothicFont);

        Calendar calendar = Calendar.getInstance();
        Date date = calendar.getTime();
        // Shows the date at bind time in the default locale, for example 05-Mar.
        SimpleDateFormat dt1 = new SimpleDateFormat("dd-MMM");
        String s1 = dt1.format(date);
        holder.date.setText(s1);


        holder.background.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent in = new Intent(view.getContext(), EditPostActivity.class);
                in.putExtra("template", template);
                in.putExtra("isFitbit", isFitbit);
                in.putExtra("fitnessData", fitnessData);
                // Casting to Serializable throws ClassCastException if the list's runtime type is
                // not Serializable; null passes.
                in.putExtra("threeDaysData", (Serializable) threeDaysData);

                // template.type must be non-null, or the click throws.
                if (template.type.equalsIgnoreCase("activity_update_day")) {
                    in.putExtra("isActivity", true);
                }
                // The activity starts before the analytics event. A JSONException is only logged,
                // and the event still goes out with the fields added so far.
                context.startActivity(in);
                // ga log
                JSONObject properties = new JSONObject();

                try {
                    properties.put("screenName", screenName);
                    properties.put("action", template.name);
                    properties.put("category", context.getString(R.string.gaCategoryFeed));

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                Visit.getInstance().trackEvent(context.getString(R.string.gaActionFeedTemplateClick), properties);
            }
        });


    }

    static class ActivateTemplateEpoxyHolder extends EpoxyHolder {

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
        @BindView(R.id.earn_reward)
        View earnReward;
        @BindView(R.id.earn_reward_label)
        TextView earnRewardLabel;

        @Override
        protected void bindView(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }

}
