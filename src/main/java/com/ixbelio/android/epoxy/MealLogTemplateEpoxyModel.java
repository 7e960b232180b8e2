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

import com.squareup.picasso.Transformation;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.ixbelio.android.R;
import com.ixbelio.android.Visit;
import com.ixbelio.android.activity.EditPostActivity;
import com.ixbelio.android.model.Template;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

import com.makeramen.roundedimageview.RoundedTransformationBuilder;

/**
 * Epoxy row for a meal-log template, drawn only from template.meals.get(0). meals must be
 * non-empty and that first meal's mealType non-null. context, template and screenName must be set
 * before bind.
 */
public abstract class MealLogTemplateEpoxyModel extends EpoxyModelWithHolder<MealLogTemplateEpoxyModel.MealLogTemplateEpoxyHolder> {

    Context context;

    Template template;

    String screenName;

    @Override
    public void bind(MealLogTemplateEpoxyHolder holder) {
        super.bind(holder);

        // parent is hidden on every bind, recycled holders included. It is shown again only from
        // the load callback's onSuccess, so if the image fails it stays gone.
        holder.parent.setVisibility(View.GONE);

        // The reward badge appears only for a non-null, non-empty ftLabel. Otherwise it is hidden,
        // so a recycled holder drops the previous row's badge.
        if (template.ftLabel != null && !template.ftLabel.isEmpty()) {
            holder.earnReward.setVisibility(View.VISIBLE);
            holder.earnRewardLabel.setText(template.ftLabel);
        } else {
            holder.earnReward.setVisibility(View.GONE);
        }

        List<Integer> lunchImages = new ArrayList<>();
        lunchImages.add(R.drawable.lunch1);
        lunchImages.add(R.drawable.lunch2);

        List<Integer> breakfastImages = new ArrayList<>();
        breakfastImages.add(R.drawable.breakfast1);
        breakfastImages.add(R.drawable.breakfast2);
        breakfastImages.add(R.drawable.breakfast3);

        List<Integer> snackImages = new ArrayList<>();
        snackImages.add(R.drawable.snacks1);
        snackImages.add(R.drawable.snack2);


        List<Integer> dinnerImages = new ArrayList<>();
        dinnerImages.add(R.drawable.dinner1);


        List<Integer> healthyDinnerImages = new ArrayList<>();
        healthyDinnerImages.add(R.drawable.healthydinner);

        List<Integer> healthyLunchImages = new ArrayList<>();
        healthyLunchImages.add(R.drawable.healthylunch);

        List<Integer> healthySnacksImages = new ArrayList<>();
        healthySnacksImages.add(R.drawable.healthysnacks);

        // Rounded corners of radius 10, not an oval crop.
        Transformation bitmapTransform = new RoundedTransformationBuilder().cornerRadius(10.0F).oval(false).build();


        // Breakfast is matched before and outside the healthy branch, so it always gets a
        // breakfast sticker. With three images, nextInt(2) + 1 gives index 1 or 2.
        if (template.meals.get(0).mealType.equalsIgnoreCase("Breakfast")) {
            int rand = 0;
            if (breakfastImages.size() > 1) {
                int randomNum = breakfastImages.size() - 1;
                Random random = new Random();
                rand = random.nextInt(randomNum - 1 + 1) + 1;
            }
            holder.stickerImage.setImageResource(breakfastImages.get(rand));
        }

        // Snacks, Morning Snacks and Evening Snacks share a sticker, compared case-insensitively.
        // A meal type matching none of the branches leaves stickerImage as it was.
        if (template.meals.get(0).healthy) {

            if (template.meals.get(0).mealType.equalsIgnoreCase("Lunch")) {
                holder.stickerImage.setImageResource(R.drawable.healthylunch);
            } else if (template.meals.get(0).mealType.equalsIgnoreCase("Snacks") || template.meals.get(0).mealType.equalsIgnoreCase("Morning Snacks") || template.meals.get(0).mealType.equalsIgnoreCase("Evening Snacks")) {

                holder.stickerImage.setImageResource(R.drawable.healthysnacks);

            } else if (template.meals.get(0).mealType.equalsIgnoreCase("Dinner")) {

                holder.stickerImage.setImageResource(R.drawable.healthydinner);
            }

        } else {

            if (template.meals.get(0).mealType.equalsIgnoreCase("Lunch")) {
                int rand = 0;
                if (lunchImages.size() > 1) {
                    int randomNum = lunchImages.size() - 1;
                    Random random = new Random();
                    rand = random.nextInt(randomNum - 1 + 1) + 1;
                }
                holder.stickerImage.setImageResource(lunchImages.get(rand));

            } else if (template.meals.get(0).mealType.equalsIgnoreCase("Snacks") || template.meals.get(0).mealType.equalsIgnoreCase("Morning Snacks") || template.meals.get(0).mealType.equalsIgnoreCase("Evening Snacks")) {
                int rand = 0;
                if (snackImages.size() > 1) {
                    int randomNum = snackImages.size() - 1;
                    Random random = new Random();
                    rand = random.nextInt(randomNum - 1 + 1) + 1;
                }
                holder.stickerImage.setImageResource(snackImages.get(rand));

            } else if (template.meals.get(0).mealType.equalsIgnoreCase("Dinner")) {

                holder.stickerImage.setImageResource(R.drawable.dinner1);
            }
        }

        Picasso.get().load(template.meals.get(0).image)
            .transform(bitmapTransform)
            .into(holder.imageView, new Callback() {
                // Load errors are ignored, leaving placeHolderView as it was and parent hidden.
                @Override
                public void onError(Exception e) {

                }

                @Override
                public void onSuccess() {
                    holder.placeHolderView.setVisibility(View.GONE);
                    holder.parent.setVisibility(View.VISIBLE);
                }
            });

        Typeface blackFont = Typeface.createFromAsset(context.getAssets(), "fonts/BrandonText-Black.otf");

        Typeface boldFont = Typeface.createFromAsset(context.getAssets(), "fonts/BrandonText-Bold.otf");

        Typeface mediumFont = Typeface.createFromAsset(context.getAssets(), "fonts/BrandonText-Medium.otf");


        holder.title.setTypeface(blackFont);
        holder.protein.setTypeface(mediumFont);
        holder.carb.setTypeface(mediumFont);
        holder.fat.setTypeface(mediumFont);

        holder.proteinQuantity.setTypeface(boldFont);
        holder.carbQuantity.setTypeface(boldFont);
        holder.fatQuantity.setTypeface(boldFont);

        holder.foodName.setTypeface(blackFont);

        holder.title.setText(template.meals.get(0).calories);
        holder.proteinQuantity.setText(template.meals.get(0).protein);
        holder.fatQuantity.setText(template.meals.get(0).fat);
        holder.carbQuantity.setText(template.meals.get(0).carbohydrates);
        holder.foodName.setText(template.meals.get(0).mealName);

        // Tracks the click first, then opens EditPostActivity with the template and mealLog set to
        // true.
        holder.background.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                JSONObject properties = new JSONObject();
                // A JSONException is only logged. The event is still sent with whatever properties
                // were put before the failure.
                try {
                    properties.put("screenName", screenName);
                    properties.put("category", context.getString(R.string.gaCategoryFeed));
                    properties.put("label", template.name);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                Visit.getInstance().trackEvent(context.getString(R.string.gaActionFeedTemplateClick), properties);


                Intent i = new Intent(v.getContext(), EditPostActivity.class);
                i.putExtra("template", template);
                i.putExtra("mealLog", true);
                context.startActivity(i);
            }
        });

    }

    /**
     * The binding requires all fifteen views, so the layout must contain every one of these ids.
     */
    static class MealLogTemplateEpoxyHolder extends EpoxyHolder {

        @BindView(R.id.image)
        ImageView imageView;

        @BindView(R.id.title)
        TextView title;

        @BindView(R.id.protein)
        TextView protein;

        @BindView(R.id.protein_quantity)
        TextView proteinQuantity;

        @BindView(R.id.carb)
        TextView carb;

        @BindView(R.id.carb_quantity)
        TextView carbQuantity;

        @BindView(R.id.fat)
        TextView fat;

        @BindView(R.id.fat_quantity)
        TextView fatQuantity;

        @BindView(R.id.food_name)
        TextView foodName;

        @BindView(R.id.sticker_image)
        ImageView stickerImage;

        @BindView(R.id.background)
        View background;

        @BindView(R.id.earn_reward)
        View earnReward;

        @BindView(R.id.earn_reward_label)
        TextView earnRewardLabel;

        @BindView(R.id.parent)
        RelativeLayout parent;

        @BindView(R.id.placeHolderView)
        ImageView placeHolderView;

        @Override
        protected void bindView(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }
}
