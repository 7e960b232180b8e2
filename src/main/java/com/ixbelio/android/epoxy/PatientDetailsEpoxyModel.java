package com.ixbelio.android.epoxy;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.ui.listeners.PatientActionCallback;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.ixbelio.android.R;
import com.ixbelio.android.model.Patient;

/**
 * Epoxy row for one patient with delete, edit and select actions, plus a check mark when it is the
 * selected patient.
 */
public abstract class PatientDetailsEpoxyModel extends EpoxyModelWithHolder<PatientDetailsEpoxyModel.PatientDetailEpoxyHolder> {
    /**
     * Must be set before any of the three views is clicked, because the click handlers read it at
     * click time.
     */
    PatientActionCallback listener;

    Patient patient;

    int selectedPatientId;

    static class PatientDetailEpoxyHolder extends EpoxyHolder {
        @BindView(R.id.delete)
        AppCompatImageView delete;

        @BindView(R.id.edit)
        AppCompatImageView edit;

        @BindView(R.id.image)
        ImageView imageView;

        @BindView(R.id.meta)
        TextView meta;

        @BindView(R.id.name)
        TextView name;

        @BindView(R.id.parent)
        RelativeLayout parent;

        @BindView(R.id.phoneNo)
        TextView phoneNo;

        @Override
        protected void bindView(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public void bind(PatientDetailEpoxyHolder holder) {
        holder.name.setText(this.patient.name);
        holder.phoneNo.setText(this.patient.phone);
        // Joined with a comma and no space, e.g. age 30 and gender "F" give "30,F".
        holder.meta.setText(this.patient.age + "," + this.patient.gender);
        // Handlers read listener and patient from the model when clicked, not at bind time.
        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PatientDetailsEpoxyModel.this.listener.onPatientRemoved(PatientDetailsEpoxyModel.this.patient);
            }
        });
        holder.edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PatientDetailsEpoxyModel.this.listener.onPatientEdited(PatientDetailsEpoxyModel.this.patient);
            }
        });
        holder.parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PatientDetailsEpoxyModel.this.listener.onPatientSelected(PatientDetailsEpoxyModel.this.patient);
            }
        });
        // Matching is by patientId only. Both branches set an icon, so a recycled view never keeps
        // the previous row's check mark.
        if (this.patient.patientId == this.selectedPatientId) {
            holder.imageView.setImageResource(R.drawable.ic_check_icon);
        } else {
            holder.imageView.setImageResource(R.drawable.ic_uncheck_icon);
        }
    }
}
