package com.ixbelio.android.epoxy;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ixbelio.android.R;

import butterknife.internal.Utils;

/**
 * Binds patientName from the item view, and clears it on unbind.
 */
public class ConsultationCheckoutPatientEpoxyModel$ConsultationCheckoutPatientHolder_ViewBinding implements Unbinder {
    private ConsultationCheckoutPatientEpoxyModel.ConsultationCheckoutPatientHolder target;

    public ConsultationCheckoutPatientEpoxyModel$ConsultationCheckoutPatientHolder_ViewBinding(ConsultationCheckoutPatientEpoxyModel.ConsultationCheckoutPatientHolder consultationCheckoutPatientHolder, View view) {
        // The holder is kept in target so that unbind can null its field later.
        this.target = consultationCheckoutPatientHolder;
        consultationCheckoutPatientHolder.patientName = Utils.findRequiredViewAsType(view, R.id.patient_name, "field 'patientName'", TextView.class);
    }

    @Override
    public void unbind() {
        ConsultationCheckoutPatientEpoxyModel.ConsultationCheckoutPatientHolder consultationCheckoutPatientHolder = this.target;
        // The first unbind nulls target, so a second unbind throws.
        if (consultationCheckoutPatientHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        consultationCheckoutPatientHolder.patientName = null;
    }
}
