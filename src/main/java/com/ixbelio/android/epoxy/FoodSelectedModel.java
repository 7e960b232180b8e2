package com.ixbelio.android.epoxy;

import android.content.Context;
import android.graphics.Typeface;
import android.view.ViewParent;

import androidx.fragment.app.FragmentManager;

import app.chat2.Question;
import com.ixbelio.android.R;

/**
 * Generated model of FoodSelectedEpoxyModel: one row of the chosen foods list.
 */
public class FoodSelectedModel extends FoodSelectedEpoxyModel {

    public FoodSelectedModel setContext(Context context) {
        onMutation();
        this.context = context;
        return this;
    }

    public FoodSelectedModel setFontMedium(Typeface typeface) {
        onMutation();
        this.typeface = typeface;
        return this;
    }

    public FoodSelectedModel setQuestionsHandler(Question foodItem) {
        onMutation();
        this.foodItem = foodItem;
        return this;
    }

    public FoodSelectedModel setQuantity(double factor) {
        onMutation();
        this.factor = factor;
        return this;
    }

    public FoodSelectedModel setPosition(int position) {
        onMutation();
        this.position = position;
        return this;
    }

    public FoodSelectedModel setDeleteListener(FoodSelectionListener listener) {
        onMutation();
        this.listener = listener;
        return this;
    }

    public FoodSelectedModel setFragmentManager(FragmentManager fragmentManager) {
        onMutation();
        this.fragmentManager = fragmentManager;
        return this;
    }

    @Override
    protected FoodSelectedEpoxyViewHolder createNewHolder(ViewParent parent) {
        return new FoodSelectedEpoxyViewHolder();
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.food_selected_item;
    }
}
