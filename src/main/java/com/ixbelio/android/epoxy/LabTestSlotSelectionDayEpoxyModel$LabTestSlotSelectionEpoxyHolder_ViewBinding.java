package com.ixbelio.android.epoxy;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixbelio.android.R;

/**
 * The constructor always throws, so no instance is ever built. If R.id.recyclerView is missing,
 * the lookup fails first.
 */
public class LabTestSlotSelectionDayEpoxyModel$LabTestSlotSelectionEpoxyHolder_ViewBinding implements Unbinder {
    public LabTestSlotSelectionDayEpoxyModel$LabTestSlotSelectionEpoxyHolder_ViewBinding(LabTestSlotSelectionDayEpoxyModel$LabTestSlotSelectionEpoxyHolder target, View source) {
        RecyclerView target1 = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        // The holder has no field to receive the view, so binding never completes.
        throw null;
    }

    @Override
    public void unbind() {
        // No target is ever stored, so unbind always throws.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
