package com.ixbelio.android.epoxy;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.ixbelio.android.R;
import com.ixbelio.android.model.FileInfo;
import com.nex3z.flowlayout.FlowLayout;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Transformation;
import com.makeramen.roundedimageview.RoundedTransformationBuilder;
import app.ui.listeners.ClaimCallback;

import java.util.List;

/**
 * Status variant of the uploaded-documents section. The remove icons on previews follow the same
 * flag as the add-more button.
 */
public abstract class IpdUploadedDocumentStatusEpoxyModel extends EpoxyModelWithHolder<IpdUploadedDocumentStatusEpoxyModel.IpdUploadedDocumentStatusEpoxyHolder> {

    /**
     * Must be non-null. An unmatched value, including the case-insensitive checks below, leaves
     * the title unchanged.
     */
    String documentType;

    List<FileInfo> files;

    ClaimCallback listener;

    /**
     * Only affects the "prescription" title: true shows "Prescription", false shows "Consultation
     * Papers/Prescription".
     */
    boolean prescriptionOnly;

    /**
     * Controls both the add-more button and every preview's remove icon.
     */
    boolean selectMoreVisible;

    @Override
    public void bind(IpdUploadedDocumentStatusEpoxyHolder holder) {

        Transformation forceSize = new RoundedTransformationBuilder().cornerRadius(10).oval(false).build();

        if (documentType.equalsIgnoreCase("indoor-case-papers")) {
            holder.title.setText("Indoor case papers");
        } else if (documentType.equalsIgnoreCase("investigation-report")) {
            holder.title.setText("Investigation Report");
        } else if (documentType.equalsIgnoreCase("discharge-summary")) {
            holder.title.setText("Hospital Discharge/Summary");
        } else if (documentType.equalsIgnoreCase("payment-receipt")) {
            holder.title.setText("Payment Receipts");
        } else if (documentType.equalsIgnoreCase("prescription")) {
            if (prescriptionOnly)
                holder.title.setText("Prescription");
            else
                holder.title.setText("Consultation Papers/Prescription");
        } else if (documentType.equalsIgnoreCase("cancelled-cheque")) {
            holder.title.setText("Cancelled Cheque");
        } else if (documentType.equalsIgnoreCase("pan-card")) {
            holder.title.setText("Pan Card");
        } else if (documentType.equalsIgnoreCase("deficiency")) {
            holder.title.setText("Deficient Documents");
        } else if (documentType.equalsIgnoreCase("aadhaar")) {
            holder.title.setText("Aadhaar Card");
        } else if (documentType.equalsIgnoreCase("invoice")) {
            holder.title.setText("Invoice");
        }

        // Clears previews from a previous bind of this reused holder.
        holder.parentConsultationPreview.removeAllViews();

        for (int i = 0; i < files.size(); i++) {

            LayoutInflater inflater =
                    (LayoutInflater) holder.parentConsultationPreview.getContext().getSystemService(
                            Context.LAYOUT_INFLATER_SERVICE);
            View layout = inflater.inflate(R.layout.layout_uploaded_photo_iod, null);

            ImageView imageView = layout.findViewById(R.id.image);
            ImageView crossImage = layout.findViewById(R.id.cross_image);

            // Files can be removed only while adding more is allowed. A GONE icon receives no
            // clicks even though a listener is set.
            if (selectMoreVisible) {
                crossImage.setVisibility(View.VISIBLE);
            } else {
                crossImage.setVisibility(View.GONE);
            }

            // The view id carries the upload id back to onClaimStatusChanged. It replaces
            // R.id.cross_image on this view.
            crossImage.setId(files.get(i).uploadId);

            crossImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onClaimStatusChanged(crossImage.getId());
                }
            });


            Picasso.get().load(files.get(i).previewUrl).placeholder(R.drawable.ic_pdf).error(R.drawable.ic_pdf).transform(forceSize).fit().centerCrop().into(imageView);


            // Inserting at index 0 shows files [A, B, C] as C, B, A.
            holder.parentConsultationPreview.addView(layout, 0, new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        }

        holder.select_more_consultation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClaimError(documentType);
            }
        });

        // Both branches are set because holders are recycled.
        if (selectMoreVisible) {
            holder.select_more_consultation.setVisibility(View.VISIBLE);
        } else {
            holder.select_more_consultation.setVisibility(View.GONE);
        }
    }

    static class IpdUploadedDocumentStatusEpoxyHolder extends EpoxyHolder {

        @BindView(R.id.select_more_consultation)
        TextView select_more_consultation;

        @BindView(R.id.title)
        TextView title;

        @BindView(R.id.parent_consultation_preview)
        FlowLayout parentConsultationPreview;

        @Override
        protected void bindView(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }

}
