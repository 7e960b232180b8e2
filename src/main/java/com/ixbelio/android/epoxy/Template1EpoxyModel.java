package com.ixbelio.android.epoxy;

import android.content.Context;
import android.content.Intent;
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
import com.ixbelio.android.Visit;
import com.ixbelio.android.activity.EditPostActivity;
import com.ixbelio.android.model.FitnessData;
import com.ixbelio.android.model.Template;
import com.squareup.picasso.Picasso;

import com.makeramen.roundedimageview.RoundedTransformationBuilder;
import com.squareup.picasso.Transformation;

import java.io.Serializable;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Feed card showing a day's distance, active minutes and steps over an image. Tapping it opens
 * EditPostActivity with the same data and logs a template click.
 */
public abstract class Template1EpoxyModel extends EpoxyModelWithHolder<Template1EpoxyModel.Template1EpoxyHolder> {

    String activityMinutes, distance, steps, date, calories;

    String imageUrl, description;
    Template template;
    Context context;
    List<List> threeDaysData;
    int stepGoal;
    boolean isFitbit;
    FitnessData fitnessData;
    String screenName;

    @Override
    public void bind(Template1EpoxyHolder holder) {
        super.bind(holder);
        // Both branches set visibility, so a recycled holder never keeps the badge from an earlier
        // template. A null or empty ftLabel hides it.
        if (template.ftLabel != null && !template.ftLabel.isEmpty()) {
            holder.earnReward.setVisibility(View.VISIBLE);
            holder.earnRewardLabel.setText(template.ftLabel);
        } else holder.earnReward.setVisibility(View.GONE);

        // Corners are rounded with radius 15 and the image is not centre-cropped.
        Transformation options = new RoundedTransformationBuilder().cornerRadius(15).oval(false).build();
        Picasso.get().load(imageUrl).transform(options).placeholder(R.drawable.ic_placeholder)
                .into(holder.image);
        // createFromAsset throws if a font file is missing from assets. All three fonts are loaded
        // again on every bind.
        Typeface typefaceStats = Typeface.createFromAsset(context.getAssets(), "fonts/BrandonText-BlackItalic.otf");
        Typeface typefaceSteps = Typeface.createFromAsset(context.getAssets(), "fonts/BrandonText-Black.otf");
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "fonts/BrandonText-Medium.otf");

        holder.distance.setTypeface(typefaceStats);
        holder.activity.setTypeface(typefaceStats);
        holder.steps.setTypeface(typefaceSteps);
        holder.date.setTypeface(typeface);

        holder.date.setText(date);
        // The units are added here, so distance and activityMinutes hold bare numbers. A null
        // value shows as "null Kms".
        holder.distance.setText(distance + " Kms");
        holder.activity.setText(activityMinutes + " Mins");
        holder.steps.setText(steps);

        holder.background.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(v.getContext(), EditPostActivity.class);
                intent.putExtra("template", template);
                // The cast needs the runtime list to be Serializable, or it throws
                // ClassCastException on tap.
                intent.putExtra("threeDaysData", (Serializable) threeDaysData);
                intent.putExtra("stepGoal", stepGoal);
                intent.putExtra("isFitbit", isFitbit);
                intent.putExtra("fitnessData", fitnessData);
                // template.type must be non-null. Only "steps_goal_day", matched in any case, adds
                // isStepGoalAchieved; for other types the extra is absent.
                if (template.type.equalsIgnoreCase("steps_goal_day")) {
                    intent.putExtra("isStepGoalAchieved", true);
                }
                // No FLAG_ACTIVITY_NEW_TASK is set, so context must be an Activity context for
                // this start to succeed.
                context.startActivity(intent);

                JSONObject jsonObject = new JSONObject();
                // A failing put is only logged, and the event is still tracked with whatever keys
                // were added.
                try {
                    jsonObject.put("screenName", screenName);
                    jsonObject.put("category", context.getString(R.string.feedScreen));
                    jsonObject.put("label", template.name);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                Visit.getInstance().trackEvent(context.getString(R.string.gaActionFeedTemplateClick), jsonObject);
            }
        });
    }

    static class Template1EpoxyHolder extends EpoxyHolder {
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
        @BindView(R.id.background)
        RelativeLayout background;
        @BindView(R.id.earn_reward)
        View earnReward;
        @BindView(R.id.earn_reward_label)
        TextView earnRewardLabel;

        @Override
        protected void bindView(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
