package com.ixbelio.android.Dialogs;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixbelio.android.R;

public class FoodQuantityDialogFragment_ViewBinding implements Unbinder {
    private FoodQuantityDialogFragment target;

    public FoodQuantityDialogFragment_ViewBinding(FoodQuantityDialogFragment target,
                                                  View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source,
                R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
        target.selection = Utils.findRequiredViewAsType(source,
                R.id.selection, "field 'selection'", TextView.class);
        // horizontalLine is a plain View, so only its presence is checked, not its type.
        target.horizontalLine = Utils.findRequiredView(source,
                R.id.horizontal_line, "field 'horizontalLine'");

        target.unit = Utils.findRequiredViewAsType(source,
                R.id.unit, "field 'unit'", TextView.class);

        target.progressBar = Utils.findRequiredViewAsType(source,
                R.id.progress1, "field 'progressBar'", ProgressBar.class);
        target.progressBar2 = Utils.findRequiredViewAsType(source,
                R.id.progress2, "field 'progressBar2'", ProgressBar.class);
        target.progressBar3 = Utils.findRequiredViewAsType(source,
                R.id.progress3, "field 'progressBar3'", ProgressBar.class);

        target.progress1Parent = Utils.findRequiredViewAsType(source,
                R.id.progress1_parent, "field 'progress1Parent'", RelativeLayout.class);
        target.progress2Parent = Utils.findRequiredViewAsType(source,
                R.id.progress2_parent, "field 'progress2Parent'", RelativeLayout.class);
        target.progress3Parent = Utils.findRequiredViewAsType(source,
                R.id.progress3_parent, "field 'progress3Parent'", RelativeLayout.class);


        target.title = Utils.findRequiredViewAsType(source,
                R.id.title, "field 'title'", TextView.class);
        target.subTitle = Utils.findRequiredViewAsType(source,
                R.id.subTitle, "field 'subTitle'", TextView.class);
        target.textView = Utils.findRequiredViewAsType(source,
                R.id.text, "field 'textView'", TextView.class);

        target.proteinText = Utils.findRequiredViewAsType(source,
                R.id.proteinText, "field 'proteinText'", TextView.class);
        target.carbText = Utils.findRequiredViewAsType(source,
                R.id.carbText, "field 'carbText'", TextView.class);
        target.fatText = Utils.findRequiredViewAsType(source,
                R.id.fatText, "field 'fatText'", TextView.class);

        target.cancel = Utils.findRequiredViewAsType(source,
                R.id.cancel, "field 'cancel'", TextView.class);
        target.addFood = Utils.findRequiredViewAsType(source,
                R.id.add_food, "field 'addFood'", TextView.class);
        target.addFoodCard = Utils.findRequiredViewAsType(source,
                R.id.add_food_card, "field 'addFoodCard'", CardView.class);

        target.protein = Utils.findRequiredViewAsType(source,
                R.id.protein, "field 'protein'", TextView.class);
        target.fat = Utils.findRequiredViewAsType(source,
                R.id.fat, "field 'fat'", TextView.class);
        target.carb = Utils.findRequiredViewAsType(source,
                R.id.carb, "field 'carb'", TextView.class);

        target.proteinRatio = Utils.findRequiredViewAsType(source,
                R.id.proteinRatio, "field 'proteinRatio'", TextView.class);
        target.carbsRatio = Utils.findRequiredViewAsType(source,
                R.id.carbsRatio, "field 'carbsRatio'", TextView.class);
        target.fatsRatio = Utils.findRequiredViewAsType(source,
                R.id.fatsRatio, "field 'fatsRatio'", TextView.class);
    }

    @Override
    public void unbind() {
        // target is cleared before the fields, so a second unbind throws IllegalStateException
        // instead of running again.
        FoodQuantityDialogFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this every bound field is null. Listeners that touch these views must not fire
        // after unbinding.
        target.recyclerView = null;

        target.selection = null;

        target.horizontalLine = null;

        target.unit = null;

        target.progressBar = null;
        target.progressBar2 = null;
        target.progressBar3 = null;

        target.progress1Parent = null;
        target.progress2Parent = null;
        target.progress3Parent = null;

        target.title = null;
        target.subTitle = null;
        target.textView = null;

        target.proteinText = null;
        target.carbText = null;
        target.fatText = null;

        target.cancel = null;
        target.addFood = null;
        target.addFoodCard = null;

        target.protein = null;
        target.fat = null;
        target.carb = null;

        target.proteinRatio = null;
        target.carbsRatio = null;
        target.fatsRatio = null;
    }
}
