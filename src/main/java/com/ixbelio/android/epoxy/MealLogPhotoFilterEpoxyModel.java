package com.ixbelio.android.epoxy;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.ixbelio.android.R;
import com.ixbelio.android.model.Meal;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Epoxy row showing one logged meal's macros and a sticker picked from its meal type and healthy
 * flag. context and meal must be set before bind, and meal.mealType must be non-null because every
 * branch calls equalsIgnoreCase on it.
 */
public abstract class MealLogPhotoFilterEpoxyModel extends EpoxyModelWithHolder<MealLogPhotoFilterEpoxyModel.MealLogPhotoFilterEpoxyHolder> {

    Context context;

    Meal meal;

    @Override
    public void bind(MealLogPhotoFilterEpoxyHolder holder) {
        super.bind(holder);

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


        // Breakfast is handled outside the healthy branch, so it gets a breakfast sticker whatever
        // meal.healthy is. None of the later branches match it.
        if (meal.mealType.equalsIgnoreCase("Breakfast")) {
            int rand = 0;
            // With a single image the index stays 0. With the three breakfast images, nextInt(2) +
            // 1 yields index 1 or 2.
            if (breakfastImages.size() > 1) {
                int randomNum = breakfastImages.size() - 1;
                Random random = new Random();
                rand = random.nextInt(randomNum - 1 + 1) + 1;
            }
            holder.stickerImage.setImageResource(breakfastImages.get(rand));
        }

        // Matching is case-insensitive, and Snacks, Morning Snacks and Evening Snacks share one
        // sticker. A meal type that matches no branch leaves stickerImage unchanged, so a recycled
        // holder keeps the previous row's image.
        if (meal.healthy) {

            if (meal.mealType.equalsIgnoreCase("Lunch")) {
                holder.stickerImage.setImageResource(R.drawable.healthylunch);
            } else if (meal.mealType.equalsIgnoreCase("Snacks") || meal.mealType.equalsIgnoreCase("Morning Snacks") || meal.mealType.equalsIgnoreCase("Evening Snacks")) {

                holder.stickerImage.setImageResource(R.drawable.healthysnacks);

            } else if (meal.mealType.equalsIgnoreCase("Dinner")) {

                holder.stickerImage.setImageResource(R.drawable.healthydinner);

            }

        } else {

            if (meal.mealType.equalsIgnoreCase("Lunch")) {
                int rand = 0;
                if (lunchImages.size() > 1) {
                    int randomNum = lunchImages.size() - 1;
                    Random random = new Random();
                    rand = random.nextInt(randomNum - 1 + 1) + 1;
                }
                holder.stickerImage.setImageResource(lunchImages.get(rand));

            } else if (meal.mealType.equalsIgnoreCase("Snacks") || meal.mealType.equalsIgnoreCase("Morning Snacks") || meal.mealType.equalsIgnoreCase("Evening Snacks")) {
                int rand = 0;
                if (snackImages.size() > 1) {
                    int randomNum = snackImages.size() - 1;
                    Random random = new Random();
                    rand = random.nextInt(randomNum - 1 + 1) + 1;
                }
                holder.stickerImage.setImageResource(snackImages.get(rand));

            } else if (meal.mealType.equalsIgnoreCase("Dinner")) {

                holder.stickerImage.setImageResource(R.drawable.dinner1);

            }

        }

        // The three fonts are loaded from assets again on each bind. If an asset file is missing,
        // createFromAsset throws.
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

        holder.title.setText(meal.calories);
        holder.proteinQuantity.setText(meal.protein);
        holder.fatQuantity.setText(meal.fat);
        holder.carbQuantity.setText(meal.carbohydrates);
        holder.foodName.setText(meal.mealName);


    }

    /**
     * ButterKnife fills these fields in bindView. Every binding is required, so the layout must
     * contain all nine ids.
     */
    static class MealLogPhotoFilterEpoxyHolder extends EpoxyHolder {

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


        @Override
        protected void bindView(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }
}
