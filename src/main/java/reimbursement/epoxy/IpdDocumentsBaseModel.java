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
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import com.nex3z.flowlayout.FlowLayout;
import com.melsania.reimbursement.model.FileInfo;

import java.util.List;

import resources.AppColors;
import resources.LayoutIds;
import resources.ViewIds;

/**
 * Same row shape as ClaimDocumentsBaseModel, with a longer list of document types and the
 * ipd_documents_item layout. The delete icon's visibility is never set here, so it stays as the
 * thumbnail layout defines it whatever allowUpload is.
 */
public abstract class IpdDocumentsBaseModel extends EpoxyModelWithHolder<IpdDocumentsBaseModel.IpdDocumentsHolder> {

    String documentType;
    List<FileInfo> fileInfoList;
    IdpUploadDocumentInterface documentInterface;
    boolean allowUpload;

    @Override
    public void bind(IpdDocumentsHolder holder) {
      BaseRequestOptions requestOptions = new RequestOptions()
          .transform(new CenterCrop(),
              new RoundedCorners(10));

      final RequestOptions rO = ((RequestOptions) requestOptions.placeholder(AppColors.image_placeholder)).error(AppColors.image_placeholder);

        // Matching ignores case. An unlisted type leaves the title as it was, which on a recycled
        // view is the previous row's text.
        if (documentType.equalsIgnoreCase("indoor-case-papers")) {
            holder.titleView.setText("Indoor case papers");
        }else if (documentType.equalsIgnoreCase("investigation-report")) {
            holder.titleView.setText("Investigation Report");
        }else if (documentType.equalsIgnoreCase("discharge-summary")) {
            holder.titleView.setText("Hospital Discharge/Summary");
        }else if (documentType.equalsIgnoreCase("payment-receipt")) {
            holder.titleView.setText("Payment Receipts");
        }else if (documentType.equalsIgnoreCase("prescription")) {
            holder.titleView.setText("Consultation Papers/Prescription");
        }else if (documentType.equalsIgnoreCase("cancelled-cheque")) {
            holder.titleView.setText("Cancelled Cheque");
        }else if (documentType.equalsIgnoreCase("registration-certificate")) {
            holder.titleView.setText("Hospital Registration Certificate");
        }else if (documentType.equalsIgnoreCase("implant-sticker")) {
            holder.titleView.setText("Implant Sticker/Invoice");
        }else if (documentType.equalsIgnoreCase("mlc")) {
            holder.titleView.setText("MLC/FIR copy");
        }else if (documentType.equalsIgnoreCase("others")) {
            holder.titleView.setText("Others");
        }else if (documentType.equalsIgnoreCase("aadhaar")) {
            holder.titleView.setText("Aadhaar Card");
        }

        // Holders are recycled and the loop only adds, so earlier thumbnails must go first.
        holder.filesLayout.removeAllViews();

        for (int i = 0; i < fileInfoList.size(); i++) {
            LayoutInflater fileImageInflater = (LayoutInflater) holder.filesLayout.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View fileImageView = fileImageInflater.inflate(LayoutIds.item_file_thumbnail, null);
            ImageFilterView fileImage = ((ImageFilterView) fileImageView.findViewById(ViewIds.file_image));
            ImageView deleteImage = ((ImageView) fileImageView.findViewById(ViewIds.delete_icon));
            // The icon's view id carries the file's upload id, which onClick passes to
            // deleteDocument.
            deleteImage.setId(fileInfoList.get(i).uploadId);
            deleteImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    documentInterface.deletePhoto(deleteImage.getId());
                }
            });



            Glide.with(holder.filesLayout.getContext())
                    .applyDefaultRequestOptions(rO)
                    .load(fileInfoList.get(i).previewUrl)
                    .into(fileImage);
            // Insertion at index 0 reverses the list order on screen: files A, B, C show as C, B,
            // A.
            holder.filesLayout.addView(fileImageView, 0, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        }
        holder.uploadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                documentInterface.onAddDocumentClicked(documentType);
            }
        });

        // Here allowUpload controls only the upload button.
        if(allowUpload)
        {
            holder.uploadButton.setVisibility(View.VISIBLE);

        }
        else
        {
            holder.uploadButton.setVisibility(View.GONE);
        }


    }

    @Override
    protected int getDefaultLayout() {
        return LayoutIds.ipd_documents_item;
    }

    static class IpdDocumentsHolder extends EpoxyHolder {
        TextView titleView;
        FlowLayout filesLayout;
        TextView uploadButton;

        @Override
        protected void bindView(View itemView) {
            titleView=itemView.findViewById(ViewIds.title);
            filesLayout=itemView.findViewById(ViewIds.files_layout);
            uploadButton=itemView.findViewById(ViewIds.upload_button);
        }
    }
}
