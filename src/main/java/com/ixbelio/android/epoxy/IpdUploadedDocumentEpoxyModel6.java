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
 * Same section layout as IpdUploadedDocumentEpoxyModel5, but with titles for twelve document
 * types.
 */
public abstract class IpdUploadedDocumentEpoxyModel6 extends EpoxyModelWithHolder<IpdUploadedDocumentEpoxyModel6.IpdUploadedDocumentEpoxyHolder6> {

    /**
     * Must be non-null. A value outside the twelve handled below leaves the title text as it was.
     */
    String documentType;

    List<FileInfo> files;

    ClaimCallback listener;

    boolean selectMoreVisible;


    @Override
    public void bind(IpdUploadedDocumentEpoxyHolder6 holder) {

        Transformation forceSize = new RoundedTransformationBuilder().cornerRadius(10).oval(false).build();

        // Matching ignores case, so "MLC" and "mlc" get the same title.
        if (documentType.equalsIgnoreCase("indoor-case-papers")) {
            holder.title.setText("Indoor case papers");
        } else if (documentType.equalsIgnoreCase("investigation-report")) {
            holder.title.setText("Investigation Report");
        } else if (documentType.equalsIgnoreCase("discharge-summary")) {
            holder.title.setText("Hospital Discharge/Summary");
        } else if (documentType.equalsIgnoreCase("payment-receipt")) {
            holder.title.setText("Payment Receipts");
        } else if (documentType.equalsIgnoreCase("prescription")) {
            holder.title.setText("Consultation Papers/Prescription");
        } else if (documentType.equalsIgnoreCase("cancelled-cheque")) {
            holder.title.setText("Cancelled Cheque");
        } else if (documentType.equalsIgnoreCase("pan-card")) {
            holder.title.setText("Pan Card");
        } else if (documentType.equalsIgnoreCase("registration-certificate")) {
            holder.title.setText("Hospital Registration Certificate");
        } else if (documentType.equalsIgnoreCase("implant-sticker")) {
            holder.title.setText("Implant Sticker/Invoice");
        } else if (documentType.equalsIgnoreCase("mlc")) {
            holder.title.setText("MLC/FIR copy");
        } else if (documentType.equalsIgnoreCase("others")) {
            holder.title.setText("Others");
        } else if (documentType.equalsIgnoreCase("aadhaar")) {
            holder.title.setText("Aadhaar Card");
        }

        // The holder is reused, so previews from an earlier bind are removed before new ones are
        // added.
        holder.parentConsultationPreview.removeAllViews();

        for (int i = 0; i < files.size(); i++) {

            LayoutInflater inflater =
                    (LayoutInflater) holder.parentConsultationPreview.getContext().getSystemService(
                            Context.LAYOUT_INFLATER_SERVICE);
            // Inflated without a parent. WRAP_CONTENT params are supplied when it is added below.
            View layout = inflater.inflate(R.layout.layout_uploaded_photo_iod, null);

            ImageView imageView = layout.findViewById(R.id.image);

            Picasso.get().load(files.get(i).previewUrl).placeholder(R.drawable.ic_pdf).error(R.drawable.ic_pdf).transform(forceSize).fit().centerCrop().into(imageView);

            ImageView crossImage = layout.findViewById(R.id.cross_image);
            // The upload id is kept as the view id and passed to onClaimStatusChanged on click.
            // R.id.cross_image no longer finds this view afterwards.
            crossImage.setId(files.get(i).uploadId);

            crossImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onClaimStatusChanged(crossImage.getId());
                }
            });

            // Index 0 reverses the list order: files [A, B, C] show as C, B, A.
            holder.parentConsultationPreview.addView(layout, 0, new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        }

        holder.select_more_consultation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClaimError(documentType);
            }
        });

        // Set in both branches so a recycled holder never keeps a stale visibility.
        if (selectMoreVisible) {
            holder.select_more_consultation.setVisibility(View.VISIBLE);
        } else {
            holder.select_more_consultation.setVisibility(View.GONE);
        }
    }

    static class IpdUploadedDocumentEpoxyHolder6 extends EpoxyHolder {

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
