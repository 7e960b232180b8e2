package reimbursement.epoxy;

import android.content.Context;
import android.util.Log;
import android.util.TypedValue;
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
 * Base row for claim documents: a title, one thumbnail per file and an upload button. documentType
 * and fileInfoList must be set before bind, because calls are made on both without a null check.
 */
public abstract class ClaimDocumentsBaseModel extends EpoxyModelWithHolder<ClaimDocumentsBaseModel.ClaimDocumentsHolder> {

    String documentType;

    List<FileInfo> fileInfoList;

    IdpUploadDocumentInterface documentInterface;

    boolean allowUpload;

    @Override
    public void bind(ClaimDocumentsHolder holder) {
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14,
                holder.filesLayout.getResources().getDisplayMetrics());


        BaseRequestOptions requestOptions = new RequestOptions()
                .transform(new CenterCrop(),
                        new RoundedCorners(10));

        final RequestOptions rO = ((RequestOptions) requestOptions.placeholder(AppColors.image_placeholder)).error(AppColors.image_placeholder);


      // Matching ignores case. A type not listed leaves the title untouched, so a recycled view
      // keeps whatever text it showed before.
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
      }else if (documentType.equalsIgnoreCase("invoice")) {
        holder.titleView.setText("Invoice");
      }

        // Holders are reused and the loop below only adds views, so old thumbnails are removed
        // first.
        holder.filesLayout.removeAllViews();

        for (int i = 0; i < fileInfoList.size(); i++) {
            LayoutInflater fileImageInflater = (LayoutInflater) holder.filesLayout.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View fileImageView = fileImageInflater.inflate(LayoutIds.item_file_thumbnail, null);
            ImageFilterView fileImage = ((ImageFilterView) fileImageView.findViewById(ViewIds.file_image));
            ImageView deleteImage = ((ImageView) fileImageView.findViewById(ViewIds.delete_icon));
            // The delete icon follows allowUpload, just like the upload button below.
            if(allowUpload)
            {
                deleteImage.setVisibility(View.VISIBLE);
            }
            else
            {
                deleteImage.setVisibility(View.GONE);
            }
            // The file's upload id is stored as the icon's view id and read back on click, so
            // deleteDocument receives that file's id.
            deleteImage.setId(fileInfoList.get(i).uploadId);
            deleteImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    documentInterface.deletePhoto(deleteImage.getId());
                }
            });
            Log.d("IpdUploadedEpoxy", fileInfoList.get(i).fileUrl);
            Glide.with(holder.filesLayout.getContext())
                    .applyDefaultRequestOptions(rO)
                    .load(fileInfoList.get(i).previewUrl)
                    .into(fileImage);
            // Each thumbnail is inserted at index 0, so the list shows in reverse. For files A, B,
            // C the layout reads C, B, A.
            holder.filesLayout.addView(fileImageView, 0, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        }
        holder.uploadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uploads are requested for this row's own documentType.
                documentInterface.onAddDocumentClicked(documentType);
            }
        });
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
        return LayoutIds.claim_documents_item;
    }

    static class ClaimDocumentsHolder extends EpoxyHolder {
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
