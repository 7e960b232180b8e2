package com.ixbelio.android.epoxy;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.ixbelio.android.R;
import com.ixbelio.android.model.Patient;

import app.ui.listeners.PatientListCallback;

/**
 * Epoxy row for one patient. Tapping the row hands that patient to the listener.
 */
@EpoxyModelClass
public abstract class IpdPatientDetailsEpoxyModel extends EpoxyModelWithHolder<IpdPatientDetailsEpoxyModel.IpdPatientDetailsEpoxyHolder> {

    @EpoxyAttribute
    Patient patient;
    @EpoxyAttribute
    PatientListCallback listener;

    @Override
    public void bind(@NonNull IpdPatientDetailsEpoxyModel.IpdPatientDetailsEpoxyHolder holder) {

        holder.name.setText(patient.name);
        // This field shows the UHID, not a phone number.
        holder.phoneNo.setText(patient.UHID);

        // The click listener is set again on every bind, so a recycled row reports its current
        // patient. listener must be non-null by tap time.
        holder.parent.setOnClickListener(v -> {

            listener.onPatientAdded(patient);

        });
    }

    static class IpdPatientDetailsEpoxyHolder extends EpoxyHolder {
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.phoneNo)
        TextView phoneNo;
        @BindView(R.id.parent)
        RelativeLayout parent;

        @Override
        protected void bindView(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }
}
