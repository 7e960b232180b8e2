package com.ixbelio.android.epoxy;

import android.view.View;

import com.airbnb.epoxy.EpoxyHolder;

/**
 * Holder type that the insurance view binding below is written against.
 */
class OpdInsuranceEpoxyModel$OpdInsuranceEpoxyHolder extends EpoxyHolder {
    protected void bindView(View view) {
        throw new AbstractMethodError();
    }
}
