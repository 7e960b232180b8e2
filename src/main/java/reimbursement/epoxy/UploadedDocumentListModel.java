package reimbursement.epoxy;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;

import listeners.IdpUploadDocumentInterface;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.nex3z.flowlayout.FlowLayout;
import com.melsania.reimbursement.model.FileInfo;

import java.util.List;

import lr.AppColors;
import lr.LayoutIds;
import lr.ViewIds;

import com.bumptech.glide.request.RequestOptions;

/**
 * Base model for one document-type row: a title, a thumbnail per file and an upload button. The
 * generated subclass sets the fields and calls onMutation().
 */
public abstract class UploadedDocumentListModel extends EpoxyModelWithHolder<UploadedDocumentListModel.Holder> {

    List<FileInfo> files;
    String type;
    boolean allowUpload;
    IdpUploadDocumentInterface idpUploadDocumentInterface;

    @Override
    public void bind(final Holder holder) {

        // Built once per bind and shared by every thumbnail request in the loop below.
        RequestOptions requestOptions = (RequestOptions) new RequestOptions()
                .transform(new CenterCrop(), new RoundedCorners(10));
        int color = AppColors.imagePlaceholder;
        requestOptions =
                (RequestOptions) requestOptions.placeholder(color).error(color);

        // type must be non-null. A type not listed here leaves the title text unchanged, so a
        // recycled holder keeps whatever title it showed before.
        if (type.equalsIgnoreCase("indoor-case-papers")) {
            holder.titleView.setText("Indoor case papers");
        } else if (type.equalsIgnoreCase("investigation-report")) {
            holder.titleView.setText("Investigation Report");
        } else if (type.equalsIgnoreCase("discharge-summary")) {
            holder.titleView.setText("Hospital Discharge/Summary");
        } else if (type.equalsIgnoreCase("payment-receipt")) {
            holder.titleView.setText("Payment Receipts/Bills");
        } else if (type.equalsIgnoreCase("prescription")) {
            holder.titleView.setText("Consultation Papers/Prescription");
        } else if (type.equalsIgnoreCase("cancelled-cheque")) {
            holder.titleView.setText("Cancelled Cheque");
        } else if (type.equalsIgnoreCase("registration-certificate")) {
            holder.titleView.setText("Hospital Registration Certificate");
        } else if (type.equalsIgnoreCase("implant-sticker")) {
            holder.titleView.setText("Implant Sticker/Invoice");
        } else if (type.equalsIgnoreCase("mlc")) {
            holder.titleView.setText("MLC/FIR copy");
        } else if (type.equalsIgnoreCase("others")) {
            holder.titleView.setText("Others");
        } else if (type.equalsIgnoreCase("aadhaar")) {
            holder.titleView.setText("Aadhaar Card");
        }
        // The holder may be recycled. Without clearing, thumbnails from an earlier bind would pile
        // up.
        holder.filesFlowLayout.removeAllViews();

        // files must be non-null. An empty list leaves only the title and the upload button.
        for (int k = 0; k < files.size(); k++) {
            LayoutInflater inflater =
                    (LayoutInflater) holder.filesFlowLayout.getContext().getSystemService(
                            Context.LAYOUT_INFLATER_SERVICE);
            // Inflated with no parent, so root layout params from the XML are dropped. That is why
            // explicit params are passed to addView below.
            View v = inflater.inflate(LayoutIds.uploadedFileItem, null);
            ImageFilterView previewView = v.findViewById(ViewIds.filePreview);
            ImageView fileView = v.findViewById(ViewIds.fileButton);
            // The upload id is stored as the view id so the click handler can report it
            fileView.setId(files.get(k).uploadId);
            fileView.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(final View v) {
                            idpUploadDocumentInterface.deletePhoto(
                                    fileView.getId());
                        }
                    });

            Glide.with(holder.filesFlowLayout.getContext())
                    .applyDefaultRequestOptions(requestOptions)
                    .load(files.get(k).previewUrl)
                    .into(previewView);

            // -2 is WRAP_CONTENT in both directions.
            LinearLayout.LayoutParams lparams = new LinearLayout.LayoutParams(-2, -2);
            // Inserting at index 0 reverses the order: files [A, B, C] are shown as C, B, A.
            holder.filesFlowLayout.addView(v, 0, lparams);
        }

        holder.uploadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                // Reports the raw type string, in the same case in which it was set.
                idpUploadDocumentInterface.onAddDocumentClicked(type);
            }
        });

        // Both branches set visibility, so a recycled holder never keeps the previous row's state.
        if (allowUpload) {
            holder.uploadButton.setVisibility(View.VISIBLE);
        } else {
            holder.uploadButton.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getDefaultLayout() {
        return LayoutIds.uploadedDocumentList;
    }

    static class Holder extends EpoxyHolder {
        TextView uploadButton;
        FlowLayout filesFlowLayout;
        TextView titleView;

        @Override
        protected void bindView(final View itemView) {
            titleView = itemView.findViewById(ViewIds.documentTitle);
            filesFlowLayout = itemView.findViewById(ViewIds.filesFlowLayout);
            uploadButton = itemView.findViewById(ViewIds.uploadButton);
        }
    }
}
