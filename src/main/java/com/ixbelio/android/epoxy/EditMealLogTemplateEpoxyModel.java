package com.ixbelio.android.epoxy;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.ixbelio.android.R;
import com.ixbelio.android.model.Meal;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Epoxy row for one meal template. It picks a sticker from mealType and healthy, loads the photo
 * and shows the macro values. context and meal must be set before bind.
 */
public abstract class EditMealLogTemplateEpoxyModel extends EpoxyModelWithHolder<EditMealLogTemplateEpoxyModel.EditMealLogTemplateEpoxyHolder> {

    @EpoxyAttribute
    Context context;
    @EpoxyAttribute
    Meal meal;


    @Override
    public void bind(EditMealLogTemplateEpoxyHolder holder) {
        super.bind(holder);


        // These lists are rebuilt on every bind.
        List<Integer> LunchImages = new ArrayList<>();
        LunchImages.add(R.drawable.lunch1);
        LunchImages.add(R.drawable.lunch2);


        List<Integer> BreakfastImages = new ArrayList<>();
        BreakfastImages.add(R.drawable.breakfast1);
        BreakfastImages.add(R.drawable.breakfast2);
        BreakfastImages.add(R.drawable.breakfast3);


        List<Integer> SnacksImages = new ArrayList<>();
        SnacksImages.add(R.drawable.snacks1);
        SnacksImages.add(R.drawable.snack2);


        List<Integer> DinnerImages = new ArrayList<>();
        DinnerImages.add(R.drawable.dinner1);


        List<Integer> HealthyDinnerImages = new ArrayList<>();
        HealthyDinnerImages.add(R.drawable.healthydinner);


        List<Integer> HealthyLunchImages = new ArrayList<>();
        HealthyLunchImages.add(R.drawable.healthylunch);


        List<Integer> HealthySnacksImages = new ArrayList<>();
        HealthySnacksImages.add(R.drawable.healthysnacks);


        // mealType must be non-null, because equalsIgnoreCase is called on it. Matching ignores
        // case, so "BREAKFAST" also takes this branch.
        if (meal.mealType.equalsIgnoreCase("Breakfast")) {
            int index = 0;

            // Random index between 1 and size - 1
            if (BreakfastImages.size() > 1) {
                // With three images, nextInt(2) gives 0 or 1, so index is 1 or 2. Index 0 is used
                // only when a list holds a single image.
                index = new Random().nextInt(BreakfastImages.size() - 1) + 1;
            }
            holder.stickerImage.setImageResource(BreakfastImages.get(index));
        }


        // Breakfast is not handled in either branch below, so the sticker set above stands. A type
        // that matches no branch leaves stickerImage unchanged.
        if (meal.healthy) {
            if (meal.mealType.equalsIgnoreCase("Lunch")) {
                holder.stickerImage.setImageResource(R.drawable.healthylunch);
            } else if (meal.mealType.equalsIgnoreCase("Snacks") || meal.mealType.equalsIgnoreCase("Morning Snacks") ||
                    meal.mealType.equalsIgnoreCase("Evening Snacks")) {
                holder.stickerImage.setImageResource(R.drawable.healthysnacks);
            } else if (meal.mealType.equalsIgnoreCase("Dinner")) {
                holder.stickerImage.setImageResource(R.drawable.healthydinner);
            }
        } else {
            if (meal.mealType.equalsIgnoreCase("Lunch")) {
                int index = 0;

                // With two images, nextInt(1) always returns 0, so index is always 1 and lunch2 is
                // shown.
                if (LunchImages.size() > 1) {
                    index = new Random().nextInt(LunchImages.size() - 1) + 1;
                }

                holder.stickerImage.setImageResource(LunchImages.get(index));
            } else if (meal.mealType.equalsIgnoreCase("Snacks") || meal.mealType.equalsIgnoreCase("Morning Snacks") ||
                    meal.mealType.equalsIgnoreCase("Evening Snacks")) {
                int index = 0;

                // Same arithmetic as lunch: with two images index is always 1, so snack2 is shown.
                if (SnacksImages.size() > 1) {
                    index = new Random().nextInt(SnacksImages.size() - 1) + 1;
                }

                holder.stickerImage.setImageResource(SnacksImages.get(index));
            } else if (meal.mealType.equalsIgnoreCase("Dinner")) {
                holder.stickerImage.setImageResource(R.drawable.dinner1);
            }

        }

        Picasso.get().load(meal.image).placeholder(R.drawable.ic_placeholder).into(holder.imageView);

        // Fonts are read from assets on every bind. createFromAsset throws if a file is missing.
        Typeface typefaceBlack = Typeface.createFromAsset(context.getAssets(),
                "fonts/BrandonText-Black.otf");

        Typeface typefaceBold = Typeface.createFromAsset(context.getAssets(),
                "fonts/BrandonText-Bold.otf");

        Typeface typefaceMedium = Typeface.createFromAsset(context.getAssets(),
                "fonts/BrandonText-Medium.otf");

        holder.title.setTypeface(typefaceBlack);
        holder.protein.setTypeface(typefaceMedium);
        holder.carb.setTypeface(typefaceMedium);
        holder.fat.setTypeface(typefaceMedium);
        holder.proteinQuantity.setTypeface(typefaceBold);
        holder.carbQuantity.setTypeface(typefaceBold);
        holder.fatQuantity.setTypeface(typefaceBold);
        holder.foodName.setTypeface(typefaceBlack);


        // Values are shown exactly as stored, with no unit appended.
        holder.title.setText(meal.calories);
        holder.proteinQuantity.setText(meal.protein);
        holder.fatQuantity.setText(meal.fat);
        holder.carbQuantity.setText(meal.carbohydrates);
        holder.foodName.setText(meal.mealName);

    }

    /**
     * Fields are package-private because the binding class assigns them directly. Each id must
     * exist in the inflated layout.
     */
    static class EditMealLogTemplateEpoxyHolder extends EpoxyHolder {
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


        @Override
        protected void bindView(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }


}
