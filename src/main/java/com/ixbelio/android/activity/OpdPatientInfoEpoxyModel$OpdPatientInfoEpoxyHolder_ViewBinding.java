package com.ixbelio.android.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ixbelio.android.R;

import butterknife.internal.Utils;

public class OpdPatientInfoEpoxyModel$OpdPatientInfoEpoxyHolder_ViewBinding implements Unbinder {
    private OpdPatientInfoEpoxyModel.OpdPatientInfoEpoxyHolder target;

    public OpdPatientInfoEpoxyModel$OpdPatientInfoEpoxyHolder_ViewBinding(OpdPatientInfoEpoxyModel.OpdPatientInfoEpoxyHolder target, View source) {
        this.target = target;

        target.phoneNo = Utils.findRequiredViewAsType(source, R.id.phoneNo, "field 'phoneNo'", TextView.class);
        target.email = Utils.findRequiredViewAsType(source, R.id.email, "field 'email'", TextView.class);
        target.patientName = Utils.findRequiredViewAsType(source, R.id.patient_name, "field 'patientName'", TextView.class);
    }

    @Override
    public void unbind() {
        // The target is cleared first, so unbinding twice throws rather than repeating the
        // nulling.
        OpdPatientInfoEpoxyModel.OpdPatientInfoEpoxyHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Releasing the three TextViews stops the holder keeping the row's views.
        target.phoneNo = null;
        target.email = null;
        target.patientName = null;
    }
}
