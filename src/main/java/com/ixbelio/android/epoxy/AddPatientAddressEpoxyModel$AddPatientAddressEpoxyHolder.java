package com.ixbelio.android.epoxy;

import android.view.View;

/**
 * Holder type that the matching _ViewBinding constructor receives as its target.
 */
class AddPatientAddressEpoxyModel$AddPatientAddressEpoxyHolder extends com.airbnb.epoxy.EpoxyHolder {
    protected void bindView(View view) {
        throw new AbstractMethodError();
    }
}
