package com.ixbelio.android.epoxy;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.squareup.picasso.Transformation;
import com.makeramen.roundedimageview.RoundedTransformationBuilder;
import app.ui.listeners.ClaimCallback;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.ixbelio.android.R;
import com.ixbelio.android.model.FileInfo;
import com.nex3z.flowlayout.FlowLayout;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * Epoxy row showing the uploaded files of one document type as thumbnails in a FlowLayout, with an
 * optional select-more button.
 */
@EpoxyModelClass
public abstract class IpdUploadedDocumentEpoxy7 extends EpoxyModelWithHolder<IpdUploadedDocumentEpoxy7.IpdUploadedDocumentEpoxyHolder7> {

    @EpoxyAttribute
    List<FileInfo> files;
    @EpoxyAttribute
    String documentType;

    @EpoxyAttribute
    boolean showSelectMore;

    @EpoxyAttribute
    ClaimCallback listener;

    @Override
    public void bind(@NonNull IpdUploadedDocumentEpoxy7.IpdUploadedDocumentEpoxyHolder7 holder) {

        Transformation bitmapTransform = new RoundedTransformationBuilder().cornerRadiusDp(10f).oval(false).build();

        // Matching ignores case, and documentType must be non-null. An unlisted type leaves the
        // title untouched, so a recycled row keeps its earlier title.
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

        // Drops thumbnails from an earlier bind. Without this, a recycled row would pile up old
        // previews.
        holder.parentConsultationPreview.removeAllViews();

        for (int i = 0; i < files.size(); i++) {
            // Inflated with no parent, so the layout params are supplied in addView below.
            View view = ((LayoutInflater) holder.parentConsultationPreview.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.layout_uploaded_photo_iod, null);
            ImageView image = view.findViewById(R.id.image);

            Picasso.get().load(files.get(i).previewUrl).placeholder(R.drawable.ic_pdf).error(R.drawable.ic_pdf).transform(bitmapTransform).fit().centerCrop().into(image);
            // Here the cross icon stays visible whatever showSelectMore is.
            ImageView crossImage = view.findViewById(R.id.cross_image);
            // The cross icon's view id carries the uploadId. The click handler reads it back to
            // tell the listener which file was tapped.
            crossImage.setId(files.get(i).uploadId);
            crossImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onClaimStatusChanged(crossImage.getId());
                }
            });
            // Index 0 puts each thumbnail first, so files show in reverse order: [a, b, c]
            // displays c, b, a.
            holder.parentConsultationPreview.addView(view, 0, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        }

        // Only documentType goes back to the listener, so it identifies which document group asked
        // for more.
        holder.select_more_consultation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                listener.onClaimError(documentType);
            }
        });

        // When showSelectMore is false the button is GONE, so it takes no space.
        if (showSelectMore) {
            holder.select_more_consultation.setVisibility(View.VISIBLE);
        } else {
            holder.select_more_consultation.setVisibility(View.GONE);
        }
    }

    static class IpdUploadedDocumentEpoxyHolder7 extends EpoxyHolder {
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.parent_consultation_preview)
        FlowLayout parentConsultationPreview;
        @BindView(R.id.select_more_consultation)
        TextView select_more_consultation;

        @Override
        protected void bindView(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }
}
