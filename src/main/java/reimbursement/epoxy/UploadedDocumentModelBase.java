package reimbursement.epoxy;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.nex3z.flowlayout.FlowLayout;
import com.melsania.reimbursement.model.FileInfo;

import java.util.List;

import listeners.IdpUploadDocumentInterface;
import reimbursement.resources.AppColors;
import reimbursement.resources.LayoutIds;
import reimbursement.resources.ViewIds;

/**
 * Epoxy model for one document category: a title, one preview tile per uploaded file, and an
 * optional upload button. The fields are set through the generated subclass setters.
 */
public abstract class UploadedDocumentModelBase extends EpoxyModelWithHolder<UploadedDocumentModelBase.UploadedDocumentHolder> {

    List<FileInfo> documents;

    String type;

    boolean allowUpload;

    IdpUploadDocumentInterface idpUploadDocumentInterface;


    @Override
    protected int getDefaultLayout() {
        return LayoutIds.uploadedDocumentLayout;
    }

    @Override
    public void bind(UploadedDocumentModelBase.UploadedDocumentHolder holder) {
        // These options are built fresh on each bind and shared by every preview request in the
        // loop below.
        RequestOptions re = new RequestOptions().transform(new CenterCrop(), new RoundedCorners(10));

        re = (RequestOptions) re.placeholder(AppColors.placeholderImage);
        re = re.error(AppColors.placeholderImage);

        // type must be non-null before bind runs. Matching ignores case, so "Payment-Receipt" and
        // "payment-receipt" get the same title.
        if (type.equalsIgnoreCase("indoor-case-papers")) {
            holder.titleText.setText("Indoor case papers");
        } else if (type.equalsIgnoreCase("investigation-report")) {
            holder.titleText.setText("Investigation Report");
        }else if (type.equalsIgnoreCase("discharge-summary")) {
            holder.titleText.setText("Hospital Discharge/Summary");
        }
        else if (type.equalsIgnoreCase("payment-receipt")) {
            holder.titleText.setText("Payment Receipts");
        }else if (type.equalsIgnoreCase("prescription")) {
            holder.titleText.setText("Consultation Papers/Prescription");
        }else if (type.equalsIgnoreCase("cancelled-cheque")) {
            holder.titleText.setText("Cancelled Cheque");
        }
        else if (type.equalsIgnoreCase("registration-certificate")) {
            holder.titleText.setText("Hospital Registration Certificate");
        }
        else if (type.equalsIgnoreCase("implant-sticker")) {
            holder.titleText.setText("Implant Sticker/Invoice");
        }else if (type.equalsIgnoreCase("mlc")) {
            holder.titleText.setText("MLC/FIR copy");
        }else if (type.equalsIgnoreCase("others")) {
            holder.titleText.setText("Others");
        }

        else if (type.equalsIgnoreCase("aadhaar")) {
            holder.titleText.setText("Aadhaar Card");
        }
        // The holder is reused across binds, so the previous bind's tiles are cleared first.
        // Without this, previews would pile up on every rebind.
        holder.documentsLayout.removeAllViews();

        for (int i = 0; i< documents.size(); i++) {

            // The item is inflated with no parent, so the layout params in its XML root are
            // dropped. The addView call below supplies WRAP_CONTENT params instead.
            final View view = ((LayoutInflater)holder.documentsLayout.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(LayoutIds.uploadedDocumentItemLayout, null);
            ImageFilterView imageView = view.findViewById(ViewIds.previewImage);
            ImageView removeButton = view.findViewById(ViewIds.removeButton);
            // The lookup above must come before this line, because it replaces the view's id with
            // the upload id. The click handler reads that id back, so removing a tile reports that
            // tile's uploadId.
            removeButton.setId(documents.get(i).uploadId);
            removeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    idpUploadDocumentInterface.deletePhoto(removeButton.getId());
                }
            });

                Glide.with(holder.documentsLayout.getContext())
                        .applyDefaultRequestOptions(re)
                        .load(documents.get(i).previewUrl)
                        .into(imageView);

            // Inserting at index 0 reverses the list order: documents [A, B, C] show as C, B, A.
            holder.documentsLayout.addView(view,0, new LinearLayout.LayoutParams(FlowLayout.LayoutParams.WRAP_CONTENT, FlowLayout.LayoutParams.WRAP_CONTENT));
        }

        holder.uploadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                idpUploadDocumentInterface.onAddDocumentClicked(type);
            }
        });
        // Visibility is set in both branches on every bind, so a recycled holder never keeps the
        // previous model's state.
        if (allowUpload){
            holder.uploadButton.setVisibility(View.VISIBLE);
        }else {
            holder.uploadButton.setVisibility(View.GONE);
        }
    }
    static class UploadedDocumentHolder extends EpoxyHolder {

        TextView titleText;
        FlowLayout documentsLayout;
        TextView uploadButton;

        @Override
        protected void bindView(View itemView) {
            titleText = itemView.findViewById(ViewIds.titleText);
            documentsLayout = itemView.findViewById(ViewIds.documentsLayout);
            uploadButton = itemView.findViewById(ViewIds.uploadButton);
        }

    }
}
