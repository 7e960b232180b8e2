package com.ixbelio.android.epoxy;

import android.view.View;

import com.airbnb.epoxy.EpoxyHolder;

/**
 * This holder has no bound fields, and calling bindView always throws AbstractMethodError.
 */
class LabTestSlotSelectionDayEpoxyModel$LabTestSlotSelectionEpoxyHolder extends EpoxyHolder {
    @Override
    protected void bindView(View itemView) { throw new AbstractMethodError(); }
}
