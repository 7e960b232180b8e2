package com.ixbelio.android.epoxy;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.bumptech.glide.Glide;
import com.ixbelio.android.R;
import com.ixbelio.android.model.Invoice;
import com.nex3z.flowlayout.FlowLayout;

import app.ui.listeners.ReimbursementStatusInterface;

import java.util.List;

/**
 * Shows consultation and medicine invoices as thumbnail tiles. Each non-empty list ends with an
 * add tile that asks uploadCallback for another upload.
 */
public abstract class UploadFileEpoxyModel extends EpoxyModelWithHolder<UploadFileEpoxyModel.UploadFileEpoxyHolder> {

    List<Invoice> consultationInvoices, medicineInvoices;

    ReimbursementStatusInterface uploadCallback;

    @Override
    public void bind(UploadFileEpoxyHolder holder) {

        // A recycled holder still carries the tiles from its previous bind. Without clearing both
        // layouts first, tiles would pile up on every rebind.
        holder.consultation_flow_layout.removeAllViews();
        holder.medicine_flow_layout.removeAllViews();

        // A null list and an empty list are treated alike: the flow layout is hidden.
        if (consultationInvoices != null && consultationInvoices.size() > 0) {
            holder.uploadTextConsultation.setVisibility(View.GONE);
            holder.consultation_flow_layout.setVisibility(View.VISIBLE);
            int index = 0;
            // index advances with i, so each tile goes at position i and the invoice order is
            // kept.
            for (int i = 0; i < consultationInvoices.size(); i++, index++) {
                final View docPreview = LayoutInflater.from(holder.consultation_flow_layout.getContext())
                        .inflate(R.layout.doc_layout, null);

                ImageView img = docPreview.findViewById(R.id.imageFilterView);
                ImageView deleteDoc = docPreview.findViewById(R.id.deleteDoc);
                ImageView eye = docPreview.findViewById(R.id.eyeImageView);
                View eye_background_ring = docPreview.findViewById(R.id.randomView);

                // A failed load falls back to the same ic_doc_pdf icon used as the placeholder.
                Glide.with(img).load(consultationInvoices.get(i).getFileUrl()).
                        placeholder(R.drawable.ic_doc_pdf).error(R.drawable.ic_doc_pdf).into(img);

                // INVISIBLE keeps the space of the delete and preview icons, so tile size matches
                // while neither icon shows.
                deleteDoc.setVisibility(View.INVISIBLE);
                eye.setVisibility(View.INVISIBLE);
                holder.consultation_flow_layout.addView(docPreview, index);
            }
            // Trailing tile that opens the upload for another consultation document
            View docPreview = LayoutInflater.from(holder.consultation_flow_layout.getContext())
                    .inflate(R.layout.add_doc_layout, null);
            ImageView imageView = docPreview.findViewById(R.id.imageFilterView);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.d("mytag", "consult called");
                    // "consults" is the key for consultation uploads; the upload text below sends
                    // the same key.
                    uploadCallback.onUploadClick("consults");
                }
            });

            // After the loop, index equals the list size, so the add tile lands last. For example,
            // 3 invoices put it at position 3.
            holder.consultation_flow_layout.addView(docPreview, index);
        } else
            holder.consultation_flow_layout.setVisibility(View.GONE);

        // Same rules as for consultations, using the "meds" key.
        if (medicineInvoices != null && medicineInvoices.size() > 0) {
            holder.uploadTextMedicine.setVisibility(View.GONE);
            holder.medicine_flow_layout.setVisibility(View.VISIBLE);
            int index = 0;
            for (int i = 0; i < medicineInvoices.size(); i++, index++) {
                final View docPreview = LayoutInflater.from(holder.medicine_flow_layout.getContext())
                        .inflate(R.layout.doc_layout, null);

                ImageView img = docPreview.findViewById(R.id.imageFilterView);
                ImageView deleteDoc = docPreview.findViewById(R.id.deleteDoc);
                ImageView eye = docPreview.findViewById(R.id.eyeImageView);
                View eye_background_ring = docPreview.findViewById(R.id.randomView);

                Glide.with(img).load(medicineInvoices.get(i).getFileUrl()).
                        placeholder(R.drawable.ic_doc_pdf).error(R.drawable.ic_doc_pdf).into(img);

                deleteDoc.setVisibility(View.INVISIBLE);
                eye.setVisibility(View.INVISIBLE);
                holder.medicine_flow_layout.addView(docPreview, index);
            }
            // Trailing tile that opens the upload for another medicine document
            View docPreview = LayoutInflater.from(holder.medicine_flow_layout.getContext())
                    .inflate(R.layout.add_doc_layout, null);
            ImageView imageView = docPreview.findViewById(R.id.imageFilterView);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.d("mytag", "medicine called");
                    uploadCallback.onUploadClick("meds");
                }
            });

            holder.medicine_flow_layout.addView(docPreview, index);
        } else
            holder.medicine_flow_layout.setVisibility(View.GONE);

        // These listeners are set whatever the list state. uploadCallback must be non-null before
        // any tap.
        holder.uploadTextConsultation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                uploadCallback.onUploadClick("consults");
            }
        });

        holder.uploadTextMedicine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                uploadCallback.onUploadClick("meds");
            }
        });
    }


    /**
     * All six ids must exist in the item layout, or ButterKnife.bind fails.
     */
    static class UploadFileEpoxyHolder extends EpoxyHolder {


        @BindView(R.id.text1)
        TextView text1;
        @BindView(R.id.text3)
        TextView text3;
        @BindView(R.id.upload_text_consultation)
        TextView uploadTextConsultation;
        @BindView(R.id.upload_text_medicine)
        TextView uploadTextMedicine;

        @BindView(R.id.consultation_flow_layout)
        FlowLayout consultation_flow_layout;

        @BindView(R.id.medicine_flow_layout)
        FlowLayout medicine_flow_layout;

        @Override
        protected void bindView(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }
}
