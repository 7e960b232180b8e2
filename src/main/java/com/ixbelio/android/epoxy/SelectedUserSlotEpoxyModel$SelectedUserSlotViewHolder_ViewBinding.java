package com.ixbelio.android.epoxy;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ixbelio.android.R;

public class SelectedUserSlotEpoxyModel$SelectedUserSlotViewHolder_ViewBinding implements Unbinder {
    /**
     * The view with id time is looked up as a TextView. The constructor then always throws, so
     * construction never completes.
     */
    public SelectedUserSlotEpoxyModel$SelectedUserSlotViewHolder_ViewBinding(SelectedUserSlotEpoxyModel$SelectedUserSlotViewHolder target, View source) {
        TextView time = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
        // The holder keeps no field for this view.
        throw null;
    }

    @Override
    public void unbind() {
        // No target is ever stored, so unbind always throws IllegalStateException.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
