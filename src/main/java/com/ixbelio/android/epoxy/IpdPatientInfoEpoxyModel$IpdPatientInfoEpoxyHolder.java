package com.ixbelio.android.epoxy;

import android.view.View;

import com.airbnb.epoxy.EpoxyHolder;

/**
 * Holder type for the patient info model. It declares no view fields.
 */
class IpdPatientInfoEpoxyModel$IpdPatientInfoEpoxyHolder extends EpoxyHolder {
    protected void bindView(View view) {
        throw new AbstractMethodError();
    }
}
