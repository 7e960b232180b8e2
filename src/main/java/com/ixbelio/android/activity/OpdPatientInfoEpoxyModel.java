package com.ixbelio.android.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.ixbelio.android.R;
import com.ixbelio.android.model.Patient;

/**
 * The holder's views are filled by ButterKnife in bindView, before bind() reads them.
 */
public abstract class OpdPatientInfoEpoxyModel extends EpoxyModelWithHolder<OpdPatientInfoEpoxyModel.OpdPatientInfoEpoxyHolder> {

    Patient patient;

    /**
     * patient must be set before bind runs, because its fields are read without a null check.
     */
    @Override
    public void bind(OpdPatientInfoEpoxyHolder holder) {
        holder.phoneNo.setText(patient.phone);
        holder.email.setText(patient.email);
        holder.patientName.setText(patient.name);

    }

    static class OpdPatientInfoEpoxyHolder extends EpoxyHolder {

        @BindView(R.id.phoneNo)
        TextView phoneNo;
        @BindView(R.id.email)
        TextView email;
        @BindView(R.id.patient_name)
        TextView patientName;

        @Override
        protected void bindView(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }
}
