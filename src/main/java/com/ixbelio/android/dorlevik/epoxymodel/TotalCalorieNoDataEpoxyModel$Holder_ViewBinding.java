package com.ixbelio.android.dorlevik.epoxymodel;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixbelio.android.R;

/**
 * Binds enableButton as a plain View, so there is no type check. It throws only if the layout
 * lacks enable_button.
 */
public final class TotalCalorieNoDataEpoxyModel$Holder_ViewBinding implements Unbinder {
    private TotalCalorieNoDataEpoxyModel.Holder target;

    public TotalCalorieNoDataEpoxyModel$Holder_ViewBinding(
            TotalCalorieNoDataEpoxyModel.Holder target,
            View view
    ) {
        this.target = target;
        target.enableButton = Utils.findRequiredView(
                view,
                R.id.enable_button,
                "field 'enableButton'"
        );
    }

    @Override
    public void unbind() {
        // A second unbind throws. The first one nulls the field so the holder keeps no view
        // reference.
        TotalCalorieNoDataEpoxyModel.Holder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.enableButton = null;
    }
}
