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
 * One section of uploaded files for a single document type. It shows a title, a flow of removable
 * previews and an optional button to add more files.
 */
public abstract class IpdUploadedDocumentEpoxyModel5 extends EpoxyModelWithHolder<IpdUploadedDocumentEpoxyModel5.IpdUploadedDocumentEpoxyHolder5> {

    /**
     * Must be non-null, since bind calls equalsIgnoreCase on it. A value other than the six
     * handled below leaves the title text as it was.
     */
    String documentType;

    /**
     * Must be non-null. An empty list only clears the previews.
     */
    List<FileInfo> files;

    ClaimCallback listener;

    boolean selectMoreVisible;


    @Override
    public void bind(IpdUploadedDocumentEpoxyHolder5 holder) {

        // Built on every bind with a corner radius of 10 and oval turned off.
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
            holder.title.setText("Consultation Papers/Prescription");
        } else if (documentType.equalsIgnoreCase("cancelled-cheque")) {
            holder.title.setText("Cancelled Cheque");
        }

        // The holder is reused across binds, so earlier previews are removed first. Without this
        // they would pile up.
        holder.parentConsultationPreview.removeAllViews();

        for (int i = 0; i < files.size(); i++) {

            LayoutInflater inflater =
                    (LayoutInflater) holder.parentConsultationPreview.getContext().getSystemService(
                            Context.LAYOUT_INFLATER_SERVICE);
            // Inflated without a parent. Layout params are supplied when it is added below.
            View layout = inflater.inflate(R.layout.layout_uploaded_photo_iod, null);

            ImageView imageView = layout.findViewById(R.id.image);

            Picasso.get().load(files.get(i).previewUrl).placeholder(R.drawable.ic_pdf).error(R.drawable.ic_pdf).transform(forceSize).fit().centerCrop().into(imageView);

            ImageView crossImage = layout.findViewById(R.id.cross_image);
            // The upload id is stored as the view id and read back on click. After this,
            // R.id.cross_image no longer finds this view.
            crossImage.setId(files.get(i).uploadId);

            crossImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener field is read at click time, not at bind time.
                    listener.onClaimStatusChanged(crossImage.getId());
                }
            });

            // Index 0 puts each preview first, so files [A, B, C] show as C, B, A.
            holder.parentConsultationPreview.addView(layout, 0, new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        }

        holder.select_more_consultation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the document type so the callback knows which section asked for more
                // files.
                listener.onClaimError(documentType);
            }
        });

        // Both states are set because a reused holder may still carry the other one.
        if (selectMoreVisible) {
            holder.select_more_consultation.setVisibility(View.VISIBLE);
        } else {
            holder.select_more_consultation.setVisibility(View.GONE);
        }
    }

    static class IpdUploadedDocumentEpoxyHolder5 extends EpoxyHolder {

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
