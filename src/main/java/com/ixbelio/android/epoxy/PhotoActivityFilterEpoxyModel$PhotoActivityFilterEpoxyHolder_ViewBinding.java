package com.ixbelio.android.epoxy;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;
import butterknife.Unbinder;

import com.ixbelio.android.R;

/**
 * Unbinder for PhotoActivityFilterEpoxyHolder; it fills four TextViews by id and clears them on
 * unbind.
 */
public class PhotoActivityFilterEpoxyModel$PhotoActivityFilterEpoxyHolder_ViewBinding implements Unbinder {
    private PhotoActivityFilterEpoxyModel.PhotoActivityFilterEpoxyHolder target;

    public PhotoActivityFilterEpoxyModel$PhotoActivityFilterEpoxyHolder_ViewBinding(final PhotoActivityFilterEpoxyModel.PhotoActivityFilterEpoxyHolder target, View source) {
        this.target = target;
        target.distance = Utils.findRequiredViewAsType(source, R.id.distance, "field 'distance'", TextView.class);
        target.calories = Utils.findRequiredViewAsType(source, R.id.calories, "field 'calories'", TextView.class);
        // The holder field totalSteps is bound from the id steps, not from an id of the same name.
        target.totalSteps = Utils.findRequiredViewAsType(source, R.id.steps, "field 'totalSteps'", TextView.class);
        target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    }

    @Override
    public void unbind() {
        PhotoActivityFilterEpoxyModel.PhotoActivityFilterEpoxyHolder target = this.target;
        // target is cleared on the first unbind, so a repeated call fails here.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.distance = null;
        target.calories = null;
        target.totalSteps = null;
        target.date = null;
    }
}
