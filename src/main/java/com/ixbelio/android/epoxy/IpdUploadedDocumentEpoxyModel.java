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
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * Epoxy row listing uploaded files of one document type as thumbnails in a LinearLayout, with an
 * optional select-more button.
 */
@EpoxyModelClass
public abstract class IpdUploadedDocumentEpoxyModel extends EpoxyModelWithHolder<IpdUploadedDocumentEpoxyModel.IpdUploadedDocumentEpoxyHolder> {

    @EpoxyAttribute
    List<FileInfo> files;
    @EpoxyAttribute
    String documentType;
        @EpoxyAttribute
    boolean showSelectMore;

    @EpoxyAttribute
    ClaimCallback listener;

    @Override
    public void bind(@NonNull IpdUploadedDocumentEpoxyModel.IpdUploadedDocumentEpoxyHolder holder) {

        Transformation bitmapTransform = new RoundedTransformationBuilder().cornerRadiusDp(10f).oval(false).build();

        // Matching ignores case, and documentType must be non-null. An unlisted type leaves any
        // earlier title in place on a recycled row.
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
        }else if (documentType.equalsIgnoreCase("cancelled-cheque")) {
            holder.title.setText("Cancelled Cheque");
        } else if (documentType.equalsIgnoreCase("invoice")) {
            holder.title.setText("Invoice");
        }

        // Clears previews from an earlier bind so a recycled row does not accumulate them.
        holder.parentConsultationPreview.removeAllViews();

        for (int i = 0; i < files.size(); i++) {
            // Inflated with no parent, so addView below supplies the layout params.
            View view = ((LayoutInflater) holder.parentConsultationPreview.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.layout_uploaded_photo_iod, null);
            ImageView image=view.findViewById(R.id.image);
            ImageView crossImage = view.findViewById(R.id.cross_image);
            // The cross icon follows showSelectMore, so files can only be tapped away while more
            // can be selected.
            if(showSelectMore){
                crossImage.setVisibility(View.VISIBLE);
            }else{
                crossImage.setVisibility(View.GONE);
            }

            // uploadId is stored as the view id and read back on click to name the tapped file.
            crossImage.setId(files.get(i).uploadId);
            crossImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    listener.onClaimStatusChanged(crossImage.getId());
                }
            });

            Picasso.get().load(files.get(i).previewUrl).placeholder(R.drawable.ic_pdf).error(R.drawable.ic_pdf).transform(bitmapTransform).fit().centerCrop().into(image);


            // Index 0 puts each new thumbnail first, so a list [a, b, c] shows as c, b, a.
            holder.parentConsultationPreview.addView(view, 0, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        }

        holder.select_more_consultation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                listener.onClaimError(documentType);
            }
        });

        // Hidden with GONE, so the button leaves no gap when more files cannot be selected.
        if(showSelectMore){
            holder.select_more_consultation.setVisibility(View.VISIBLE);
        }else {
            holder.select_more_consultation.setVisibility(View.GONE);
        }
    }

    static class IpdUploadedDocumentEpoxyHolder extends EpoxyHolder {
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.parent_consultation_preview)
        LinearLayout parentConsultationPreview;
        @BindView(R.id.select_more_consultation)
        TextView select_more_consultation;
        @Override
        protected void bindView(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }
}
