package com.ixbelio.android.epoxy;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.example.labs_packages.mvp.DashboardActivity;
import com.ixbelio.android.R;
import com.ixbelio.android.Visit;
import com.ixbelio.android.model.PubnubMessage;
import com.melsania.helper.intents.Actions;

/**
 * Prescription row. It lists lab tests and medicines, with buttons to book tests, order medicines
 * and open the prescription link.
 */
public abstract class UserPrescriptionEpoxyModel extends EpoxyModelWithHolder<UserPrescriptionEpoxyModel.UserPrescriptionViewHolder> {
    PubnubMessage message;

    @Override
    public void bind(@NonNull UserPrescriptionViewHolder holder) {

        // The diagnosis group is hidden for every prescription.
        holder.diagnosis_group.setVisibility(View.GONE);

        holder.bookButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The button's context must be an Activity, or this cast throws
                // ClassCastException. Chat is opened before DashboardActivity starts.
                Visit.getInstance().openChat("Labs Prescription Visit Doctor Recommended Test", (Activity) holder.bookButton.getContext());
                Intent intent = new Intent(holder.bookButton.getContext(), DashboardActivity.class);
                holder.bookButton.getContext().startActivity(intent);
            }
        });

        holder.downloadBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                holder.bookButton.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(message.prescriptionLink)));

            }
        });

        holder.order_med.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.order_med.getContext().startActivity(Actions.openPharmacyDashboardIntent(holder.order_med.getContext()));
            }
        });

        // Only an explicit false hides the button; null or true shows it. Both branches set
        // visibility because holders are reused.
        if (message.showMeds != null && !message.showMeds) {
            holder.order_med.setVisibility(View.GONE);
        } else {
            holder.order_med.setVisibility(View.VISIBLE);
        }

        if (message.showLabs != null && !message.showLabs) {
            holder.bookButton.setVisibility(View.GONE);
        } else {
            holder.bookButton.setVisibility(View.VISIBLE);
        }

        // The group shows only for a non-empty list; null and empty both hide it.
        if (message.medicines != null && message.medicines.size() > 0) {
            holder.medicine_group.setVisibility(View.VISIBLE);
        } else {
            holder.medicine_group.setVisibility(View.GONE);
        }
        if (message.labs != null && message.labs.size() > 0) {
            holder.lab_test_group.setVisibility(View.VISIBLE);
        } else {
            holder.lab_test_group.setVisibility(View.GONE);
        }

        // Cleared first so a recycled holder does not keep rows from an earlier prescription.
        holder.medicine_linear_layout.removeAllViews();
        holder.labs_linear_layout.removeAllViews();

        // Each row is inserted at index 0, so rows appear in reverse list order: labs [A, B, C]
        // display as C, B, A.
        for (int i = 0; message.labs != null && i < message.labs.size(); i++) {

            LayoutInflater vi = (LayoutInflater) holder.labs_linear_layout.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View v = vi.inflate(R.layout.layout_summary_lab_test, null);
            TextView testName = v.findViewById(R.id.title);
            testName.setText(message.labs.get(i));
            holder.labs_linear_layout.addView(v, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        }
        holder.medicine_linear_layout.removeAllViews();

        // Medicines use the same reverse insertion. Each row shows drugName as title and drugLabel
        // as subtitle.
        for (int i = 0; message.medicines != null && i < message.medicines.size(); i++) {

            LayoutInflater vi = (LayoutInflater) holder.medicine_linear_layout.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View v = vi.inflate(R.layout.layout_prescription_medicine_title, null);
            TextView title = v.findViewById(R.id.title);
            TextView subTitle = v.findViewById(R.id.subTitle);

            subTitle.setText(message.medicines.get(i).drugLabel);
            title.setText(message.medicines.get(i).drugName);
            holder.medicine_linear_layout.addView(v, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        }
        if(message.medicines == null && message.labs == null){
            holder.line.setVisibility(View.INVISIBLE);
        }
    }

    static class UserPrescriptionViewHolder extends EpoxyHolder {

        @BindView(R.id.medicine_linear_layout)
        LinearLayout medicine_linear_layout;

        @BindView(R.id.labs_linear_layout)
        LinearLayout labs_linear_layout;

        @BindView(R.id.book_test)
        Button bookButton;

        @BindView(R.id.order_med)
        Button order_med;

        @BindView(R.id.downloadBtn)
        TextView downloadBtn;

        @BindView(R.id.diagnosis_group)
        Group diagnosis_group;

        @BindView(R.id.medicine_group)
        Group medicine_group;

        @BindView(R.id.lab_test_group)
        Group lab_test_group;

        @BindView(R.id.constraintLayoutParent)
        ConstraintLayout parentView;

        @BindView(R.id.view1)
        View line;

        @Override
        protected void bindView(@NonNull View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }
}
