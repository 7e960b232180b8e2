package com.ixbelio.android.epoxy;

import android.view.View;

import com.airbnb.epoxy.EpoxyHolder;

/**
 * Holder type for the consult card model. It declares no view fields.
 */
class IpdConsultCardEpoxyModel$IpdConsultCardEpoxyHolder extends EpoxyHolder {
    protected void bindView(View view) {
        throw new AbstractMethodError();
    }
}
