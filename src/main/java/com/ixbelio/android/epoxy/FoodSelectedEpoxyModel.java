package com.ixbelio.android.epoxy;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.ixbelio.android.Dialogs.FoodQuantityDialogFragment;
import com.ixbelio.android.R;
import app.chat2.Question;

/**
 * Card for a chosen food item. fragmentManager, foodItem, typeface, position and listener must be
 * set before binding.
 */
public abstract class FoodSelectedEpoxyModel extends EpoxyModelWithHolder<FoodSelectedEpoxyModel.FoodSelectedEpoxyViewHolder> {

    androidx.fragment.app.FragmentManager fragmentManager;

    Question foodItem;

    Typeface typeface;

    int position;

    double factor;

    FoodSelectionListener listener;

    Context context;

    @Override
    public void bind(FoodSelectedEpoxyViewHolder holder) {
        super.bind(holder);

        holder.title.setTypeface(typeface);
        holder.quantity.setTypeface(typeface);
        holder.calories.setTypeface(typeface);

        holder.title.setText(foodItem.getPhrase());
        // The value from getFiber is used as the serving amount. It is shown as the quantity and
        // also multiplies the calories, e.g. 1.5 and 120 give "1.5" and "180.0 Cals".
        // String.format uses the default locale, so the decimal separator can be a comma.
        holder.quantity.setText(String.format("%.1f", foodItem.getFiber()) + " " + foodItem.getMeasureUnit());

        holder.calories.setText(String.format("%.1f",foodItem.getCalories() * foodItem.getFiber()) + " Cals");

        // Tapping the image only reports the position. Tapping the card opens the quantity dialog
        // for this item instead.
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onFoodSelected(position);
            }
        });

        holder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                FoodQuantityDialogFragment foodQuantityDialogFragment = FoodQuantityDialogFragment.newInstance();
                foodQuantityDialogFragment.setFoodWithState(foodItem, position, true);
                foodQuantityDialogFragment.show(fragmentManager, "FOOD SELECTED");

            }
        });

    }


    public interface FoodSelectionListener {
        void onFoodSelected(int position);
    }

    static class FoodSelectedEpoxyViewHolder extends EpoxyHolder {

        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.quantity)
        TextView quantity;
        @BindView(R.id.calories)
        TextView calories;
        @BindView(R.id.image)
        AppCompatImageView imageView;
        @BindView(R.id.card_view)
        CardView cardView;

        @Override
        protected void bindView(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }
}
