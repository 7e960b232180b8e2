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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.example.labs_packages.mvp.DashboardActivity;
import com.ixbelio.android.R;
import com.ixbelio.android.Visit;
import com.ixbelio.android.model.Prescription;
import com.nex3z.flowlayout.FlowLayout;
import com.melsania.helper.intents.Actions;

/**
 * Summary card for one prescription, with diagnosis, advice chips, medicines and lab tests. Each
 * list section is hidden when its list is null or empty. The prescription attribute must be
 * non-null when bound.
 */
@EpoxyModelClass(layout = R.layout.layout_summary_prescrition)
public abstract class SummaryPrescriptionEpoxyModel extends EpoxyModelWithHolder<SummaryPrescriptionEpoxyModel.SummaryPrescriptionViewHolder> {
    @EpoxyAttribute
    Prescription prescription;

    @Override
    public void bind(@NonNull SummaryPrescriptionViewHolder holder) {
        holder.diagnosis.setText(prescription.diagnosis);

        // This only ever turns the diagnosis visible; a null or empty diagnosis leaves whatever
        // visibility the view already has.
        if (prescription.diagnosis != null && !prescription.diagnosis.isEmpty()) {
            holder.diagnosis.setVisibility(View.VISIBLE);
        }

        if (prescription.advices != null && prescription.advices.size() > 0) {
            holder.adviceText.setVisibility(View.VISIBLE);
            holder.adviceFlowLayout.setVisibility(View.VISIBLE);
            holder.line2.setVisibility(View.VISIBLE);
        } else {
            holder.adviceText.setVisibility(View.GONE);
            holder.adviceFlowLayout.setVisibility(View.GONE);
            holder.line2.setVisibility(View.GONE);

        }
        // Advice Flow Layout creation
        if (prescription.advices != null && prescription.advices.size() > 0) {
            // Clears chips from an earlier bind so a recycled holder shows only this
            // prescription's advice.
            holder.adviceFlowLayout.removeAllViews();
            LayoutInflater inflater = LayoutInflater.from(holder.adviceFlowLayout.getContext());

            for (String advice : prescription.advices) {
                // Create a new instance of advice_layout.xml
                View adviceView = inflater.inflate(R.layout.advice_layout, holder.adviceFlowLayout, false);

                // Set the text in the advice_tv TextView
                TextView adviceTextView = adviceView.findViewById(R.id.advice_tv);
                adviceTextView.setText(advice);

                // Add the view to the FlowLayout
                holder.adviceFlowLayout.addView(adviceView);
            }
        }

        // Medicine display logic
        if (prescription.drugs != null && prescription.drugs.size() > 0) {
            holder.medicine.setVisibility(View.VISIBLE);
            holder.line.setVisibility(View.VISIBLE);
            holder.order_med.setVisibility(View.VISIBLE);
            holder.parent.setVisibility(View.VISIBLE);
        } else {
            holder.medicine.setVisibility(View.GONE);
            holder.line.setVisibility(View.GONE);
            holder.order_med.setVisibility(View.GONE);
            holder.parent.setVisibility(View.GONE);
        }

        // This block runs after the advice and medicine blocks, so labs alone decide the final
        // visibility of line and line2. Reordering these blocks changes which list controls the
        // dividers.
        if (prescription.labs != null && prescription.labs.size() > 0) {
            holder.line.setVisibility(View.VISIBLE);
            holder.lab_test_parent.setVisibility(View.VISIBLE);
            holder.line2.setVisibility(View.VISIBLE);
        } else {
            holder.line.setVisibility(View.GONE);
            holder.lab_test_parent.setVisibility(View.GONE);
            holder.line2.setVisibility(View.GONE);
        }

        holder.bookButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The context is cast to Activity, so this model must be hosted in an Activity.
                // Chat is opened first, then the lab dashboard is started.
                Visit.getInstance().openChat("Labs Prescription Visit Doctor Recommended Test", (Activity) holder.adviceFlowLayout.getContext());
                Intent intent = new Intent(holder.bookButton.getContext(), DashboardActivity.class);
                holder.bookButton.getContext().startActivity(intent);
            }
        });

        holder.downloadBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // prescriptionUrl is parsed only when tapped. ACTION_VIEW lets the system pick a
                // handler, and startActivity throws ActivityNotFoundException if none matches.
                holder.parent.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(prescription.prescriptionUrl)));
            }
        });

        holder.order_med.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                holder.order_med.getContext().startActivity(Actions.openPharmacyDashboardIntent(holder.order_med.getContext()));
            }
        });

        // Cleared even when drugs is null, so rows from an earlier bind never remain.
        holder.parent.removeAllViews();
        if (prescription.drugs != null) {
            for (int i = 0; i < prescription.drugs.size(); i++) {
                LayoutInflater inflater = (LayoutInflater) holder.parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View view = inflater.inflate(R.layout.layout_prescription_medicine_title, null);

                TextView title = view.findViewById(R.id.title);
                TextView subTitle = view.findViewById(R.id.subTitle);
                subTitle.setText(prescription.drugs.get(i).drugLabel);
                title.setText(prescription.drugs.get(i).drugName);

                // Inserting at index 0 reverses the list order: drugs [A, B, C] appear as C, B, A.
                holder.parent.addView(view, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
        }

        holder.parent1.removeAllViews();
        if (prescription.labs != null) {
            for (int i = 0; i < prescription.labs.size(); i++) {
                LayoutInflater inflater = (LayoutInflater) holder.parent1.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View view = inflater.inflate(R.layout.layout_summary_lab_test, null);

                TextView title = view.findViewById(R.id.title);

                title.setText(prescription.labs.get(i));

                // Uses the same index-0 insertion, so lab tests also appear last-first.
                holder.parent1.addView(view, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
        }
    }

    static class SummaryPrescriptionViewHolder extends EpoxyHolder {
        @BindView(R.id.parent)
        LinearLayout parent;

        @BindView(R.id.parent1)
        LinearLayout parent1;

        @BindView(R.id.text1)
        TextView medicine;

        @BindView(R.id.lab_test_text)
        TextView lab_test_text;

        @BindView(R.id.book_test)
        Button bookButton;

        @BindView(R.id.order_med)
        Button order_med;

        @BindView(R.id.downloadBtn)
        TextView downloadBtn;

        @BindView(R.id.line)
        View line;

        @BindView(R.id.diagnosis)
        TextView diagnosis;

        @BindView(R.id.adviceText)
        TextView adviceText;

        @BindView(R.id.line1)
        View line1;

        @BindView(R.id.line2)
        View line2;

        @BindView(R.id.parent6)
        LinearLayout lab_test_parent;

        @BindView(R.id.adviceFlowLayout)
        FlowLayout adviceFlowLayout;

        @Override
        protected void bindView(@NonNull View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }
}
