package com.ixbelio.android.epoxy;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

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
import com.squareup.picasso.Transformation;
import com.makeramen.roundedimageview.RoundedTransformationBuilder;
import app.ui.listeners.ClaimCallback;

import java.util.List;

/**
 * Card for one document category: a title, the uploaded files as previews in a flow layout, and an
 * optional add-more button. Every bind reads all four attributes, so documentType and
 * uploadedFiles must be non-null.
 */
@EpoxyModelClass
public abstract class IpdUploadedDocumentEpoxyModel1 extends EpoxyModelWithHolder<IpdUploadedDocumentEpoxyModel1.IpdUploadedDocumentEpoxyHolder1> {

    @EpoxyAttribute
    String documentType;

    @EpoxyAttribute
    List<FileInfo> uploadedFiles;

    @EpoxyAttribute
    boolean selectMoreVisible;

    @EpoxyAttribute
    ClaimCallback listener;

    @Override
    public void bind(@NonNull IpdUploadedDocumentEpoxyHolder1 holder) {
        // One transform is built per bind and shared by every preview in the loop below.
        Transformation transform;
        transform = new RoundedTransformationBuilder()
                .cornerRadius(10f)
                .oval(false)
                .build();

        // Matching ignores case, so "MLC" and "mlc" give the same title. A type that matches none
        // of these leaves the title with whatever text it already had.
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

        // The holder may have been bound before. Without this, earlier previews would stay and the
        // new ones would pile up next to them.
        holder.parentConsultationPreview.removeAllViews();

        // An empty list leaves the container empty, so only the title and the button show.
        for (int i = 0; i < uploadedFiles.size(); i++) {

            LayoutInflater vi = (LayoutInflater) holder.parentConsultationPreview.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            // Inflated with no parent, so the layout's root layout parameters are not applied. Its
            // size comes from the params passed to addView below.
            View inflaterView = vi.inflate(R.layout.layout_uploaded_photo_iod, null);

            ImageView imageView = inflaterView.findViewById(R.id.image);

            ImageView imageViewCross = inflaterView.findViewById(R.id.cross_image);
            // the upload id doubles as the view id so the click handler can report it
            imageViewCross.setId(uploadedFiles.get(i).uploadId);
            // The id is read when the view is tapped, so the callback gets the upload id set just
            // above.
            imageViewCross.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onClaimStatusChanged(imageViewCross.getId());
                }
            });
            Picasso.get()
                    .load(uploadedFiles.get(i).previewUrl)
                    .placeholder(R.drawable.ic_pdf)
                    .error(R.drawable.ic_pdf)
                    .transform(transform)
                    .fit()
                    .centerCrop()
                    .into(imageView);

            // Index 0 puts each preview ahead of those already added, so files show in reverse
            // order: [a, b, c] appears as c, b, a.
            holder.parentConsultationPreview.addView(inflaterView, 0, new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT));
        }

        // The button reports this card's documentType, so one listener can serve every category.
        holder.select_more_consultation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onClaimError(documentType);
            }
        });

        // GONE rather than INVISIBLE, so the hidden button takes no space.
        if (selectMoreVisible) {
            holder.select_more_consultation.setVisibility(View.VISIBLE);
        } else {
            holder.select_more_consultation.setVisibility(View.GONE);
        }
    }

    /**
     * Holds the card's three views. Binding fails if the row layout lacks any of them or has them
     * as other types.
     */
    static class IpdUploadedDocumentEpoxyHolder1 extends EpoxyHolder {

        @BindView(R.id.title)
        TextView title;

        @BindView(R.id.parent_consultation_preview)
        FlowLayout parentConsultationPreview;

        @BindView(R.id.select_more_consultation)
        TextView select_more_consultation;

        @Override
        protected void bindView(@NonNull View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }
}
