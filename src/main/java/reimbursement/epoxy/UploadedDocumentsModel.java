package reimbursement.epoxy;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;

import listeners.IdpUploadDocumentInterface;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.nex3z.flowlayout.FlowLayout;
import com.melsania.reimbursement.model.FileInfo;

import java.util.List;

import resources.AppColors;
import resources.LayoutIds;
import resources.ViewIds;

import com.bumptech.glide.request.RequestOptions;

/**
 * Shows one document type's title, a row of thumbnails each with a remove button, and an optional
 * upload button.
 */
public abstract class UploadedDocumentsModel extends EpoxyModelWithHolder<UploadedDocumentsModel.UploadedDocumentsHolder> {
  @EpoxyAttribute List<FileInfo> fileInfoList;
  @EpoxyAttribute boolean allowUpload;
  @EpoxyAttribute IdpUploadDocumentInterface uploadInterface;
  @EpoxyAttribute String documentType;

  @Override protected int getDefaultLayout() {
    return LayoutIds.brick_reimbursement_uploaded_documents;
  }

  @Override public void bind(@NonNull UploadedDocumentsHolder holder) {
    // Options are built once per bind and shared by every thumbnail in the loop. documentType must
    // be non-null, because the title checks below call equalsIgnoreCase on it.
    RequestOptions requestOptions = new RequestOptions().transform(new CenterCrop(),
        new RoundedCorners(10));
    requestOptions = requestOptions.placeholder(AppColors.preview_fallback)
        .error(AppColors.preview_fallback);

    // Title shown for the document type key
    if (documentType.equalsIgnoreCase("indoor-case-papers")) {
      holder.titleView.setText("Indoor case papers");
    } else if (documentType.equalsIgnoreCase("investigation-report")) {
      holder.titleView.setText("Investigation Report");
    } else if (documentType.equalsIgnoreCase("discharge-summary")) {
      holder.titleView.setText("Hospital Discharge/Summary");
    } else if (documentType.equalsIgnoreCase("payment-receipt")) {
      holder.titleView.setText("Payment Receipts");
    } else if (documentType.equalsIgnoreCase("prescription")) {
      holder.titleView.setText("Consultation Papers/Prescription");
    } else if (documentType.equalsIgnoreCase("cancelled-cheque")) {
      holder.titleView.setText("Cancelled Cheque");
    } else if (documentType.equalsIgnoreCase("pan-card")) {
      holder.titleView.setText("Pan Card");
    } else if (documentType.equalsIgnoreCase("registration-certificate")) {
      holder.titleView.setText("Hospital Registration Certificate");
    } else if (documentType.equalsIgnoreCase("implant-sticker")) {
      holder.titleView.setText("Implant Sticker/Invoice");
    } else if (documentType.equalsIgnoreCase("mlc")) {
      holder.titleView.setText("MLC/FIR copy");
    } else if (documentType.equalsIgnoreCase("others")) {
      holder.titleView.setText("Others");
    } else if (documentType.equalsIgnoreCase("aadhaar")) {
      holder.titleView.setText("Aadhaar Card");
    }

    // Clears the thumbnails from the previous bind. Without this, a recycled view would show old
    // and new files together.
    holder.filesContainer.removeAllViews();

    // fileInfoList must be non-null. An empty list leaves only the title and the upload button.
    for (int position = 0; position < fileInfoList.size(); position++) {
      LayoutInflater layoutInflater = (LayoutInflater) holder.filesContainer.getContext()
          .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

      // Inflated without a parent. Layout params are supplied when the view is added below.
      View movieImageLayout = layoutInflater.inflate(LayoutIds.brick_idp_posted_documents_item, null);

      ImageFilterView preventiveItemImage = movieImageLayout.findViewById(ViewIds.iv_post_document);
      Glide.with(holder.filesContainer.getContext())
          .applyDefaultRequestOptions(requestOptions)
          .load(fileInfoList.get(position).previewUrl)
          .into(preventiveItemImage);

      ImageView removeImage = movieImageLayout.findViewById(ViewIds.iv_remove_posted);
      // The remove button's view id carries the uploadId, which the click handler reads back.
      removeImage.setId(fileInfoList.get(position).uploadId);

      removeImage.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          uploadInterface.deletePhoto(removeImage.getId());
        }
      });
      // Inserting at index 0 puts each new thumbnail first, so files appear in reverse list order:
      // [a, b, c] shows c, b, a.
      holder.filesContainer.addView(movieImageLayout,
          0,
          new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
              ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    // The listener is set even when the button is hidden, so both cases share one path.
    holder.uploadButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        uploadInterface.onAddDocumentClicked(documentType);
      }
    });
    // GONE rather than INVISIBLE, so the hidden button takes no space.
    if (allowUpload) {
      holder.uploadButton.setVisibility(View.VISIBLE);
    } else {
      holder.uploadButton.setVisibility(View.GONE);
    }
  }

  static class UploadedDocumentsHolder extends EpoxyHolder {
    TextView titleView;
    FlowLayout filesContainer;
    TextView uploadButton;

    @Override protected void bindView(View itemView) {
      titleView = itemView.findViewById(ViewIds.tv_title);
      filesContainer = itemView.findViewById(ViewIds.flow_layout_documents);
      uploadButton = itemView.findViewById(ViewIds.tv_upload_documents);
    }
  }
}
