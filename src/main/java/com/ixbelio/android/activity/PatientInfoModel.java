package com.ixbelio.android.activity;

import android.view.ViewParent;

import com.ixbelio.android.R;
import com.ixbelio.android.model.Patient;

/**
 * The concrete row of OpdPatientInfoEpoxyModel: the claim details screen sets its patient through
 * setPatientInfo before adding it.
 */
public class PatientInfoModel extends OpdPatientInfoEpoxyModel {

    public PatientInfoModel setPatientInfo(Patient patient) {
        onMutation();
        this.patient = patient;
        return this;
    }

    @Override
    protected OpdPatientInfoEpoxyHolder createNewHolder(ViewParent parent) {
        return new OpdPatientInfoEpoxyHolder();
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.layout_opd_patient_info;
    }
}
