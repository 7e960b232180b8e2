package com.ixbelio.android.epoxy;

import android.view.View;

import com.airbnb.epoxy.EpoxyHolder;

/**
 * Holder type that the map view binding below is written against.
 */
class OpdDoctorProfileMapEpoxyModel$OpdDoctorProfileMapEpoxyHolder extends EpoxyHolder {
    protected void bindView(View view) {
        throw new AbstractMethodError();
    }
}
