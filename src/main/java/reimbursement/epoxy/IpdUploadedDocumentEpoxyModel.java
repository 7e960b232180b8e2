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
import com.bumptech.glide.request.RequestOptions;
import com.nex3z.flowlayout.FlowLayout;
import com.melsania.reimbursement.model.FileInfo;

import java.util.List;

import res.AppColors;
import res.LayoutIds;
import res.ViewIds;

/**
 * Shows the uploaded files of one document type as thumbnails, each with a delete button, and adds
 * an upload button. documentType and fileInfoList must be non-null when bound.
 */
public abstract class IpdUploadedDocumentEpoxyModel
    extends EpoxyModelWithHolder<IpdUploadedDocumentEpoxyModel.DocumentHolder2> {

  List<FileInfo> fileInfoList;
  String documentType;
  boolean allowUpload;

  IdpUploadDocumentInterface listener;


  @Override
  public void bind(final DocumentHolder2 holder) {
    RequestOptions options = (RequestOptions) new RequestOptions().transform(new CenterCrop(),
        new RoundedCorners(10));
    options = ((RequestOptions) options.placeholder(AppColors.imagePlaceholder)).error(
        AppColors.imagePlaceholder);
    // Maps a known type key to its title, ignoring case. An unmatched key sets no title text.
    if(documentType.equalsIgnoreCase("indoor-case-papers")) {
      holder.title.setText("Indoor case papers");
    } else if(documentType.equalsIgnoreCase("investigation-report")) {
      holder.title.setText("Investigation Report");
    } else if(documentType.equalsIgnoreCase("discharge-summary")) {
      holder.title.setText("Hospital Discharge/Summary");
    } else if(documentType.equalsIgnoreCase("payment-receipt")) {
      holder.title.setText("Payment Receipts");
    } else if(documentType.equalsIgnoreCase("prescription")) {
      holder.title.setText("Consultation Papers/Prescription");
    } else if(documentType.equalsIgnoreCase("cancelled-cheque")) {
      holder.title.setText("Cancelled Cheque");
    } else if(documentType.equalsIgnoreCase("deficiency")) {
      holder.title.setText("Deficient Documents");
    } else if(documentType.equalsIgnoreCase("diagnostic-report")) {
      holder.title.setText("Diagnostic Report");
    }else if(documentType.equalsIgnoreCase("registration-certificate")) {
      holder.title.setText("Hospital Registration Certificate");
    }else if(documentType.equalsIgnoreCase("implant-sticker")) {
      holder.title.setText("Implant Sticker/Invoice");
    }
    else if(documentType.equalsIgnoreCase("mlc")) {
      holder.title.setText("MLC/FIR copy");
    }
    else if(documentType.equalsIgnoreCase("others")) {
      holder.title.setText("Others");
    } else if(documentType.equalsIgnoreCase("aadhaar")) {
      holder.title.setText("Aadhaar Card");
    }
    // Holders are recycled, so the earlier thumbnails are cleared before this list is added.
    holder.filesLayout.removeAllViews();
    for (int i = 0; i < fileInfoList.size(); i++) {
      LayoutInflater vi = (LayoutInflater) holder.filesLayout.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
      // The view is inflated with no parent, so its layout params are supplied at addView.
      View v = vi.inflate(LayoutIds.uploadedFileItem, null);
      ImageFilterView imageView = (ImageFilterView)v.findViewById(ViewIds.filePreview);
      ImageView deleteView = (ImageView) v.findViewById(ViewIds.deleteFileButton);
      // The view id carries the file's uploadId to the click handler, which reads it back for
      // delete.
      deleteView.setId(fileInfoList.get(i).uploadId);

      deleteView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          listener.deletePhoto(deleteView.getId());
        }
      });

      Glide.with(holder.filesLayout.getContext())
          .applyDefaultRequestOptions(options)
          .load(fileInfoList.get(i).previewUrl).into(imageView);

      // Inserting at index 0 reverses the list order, so files A, B, C show as C, B, A.
      holder.filesLayout.addView(v, 0, new LinearLayout.LayoutParams(
          LinearLayout.LayoutParams.WRAP_CONTENT,
          LinearLayout.LayoutParams.WRAP_CONTENT));

    }

    holder.uploadButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        listener.onAddDocumentClicked(documentType);
      }
    });

    // This only changes visibility; the click listener set above stays attached.
    if(allowUpload) {
      holder.uploadButton.setVisibility(View.VISIBLE);
    } else {
      holder.uploadButton.setVisibility(View.GONE);
    }

  }

  @Override
  protected int getDefaultLayout() {
    return LayoutIds.ipdUploadedDocument;
  }

  static class DocumentHolder2 extends EpoxyHolder {
    @Override
    protected void bindView(View itemView) {
      title = itemView.findViewById(ViewIds.documentTitle);
      filesLayout = itemView.findViewById(ViewIds.filesLayout);
      uploadButton =  itemView.findViewById(ViewIds.uploadMoreButton);

    }

    TextView title;
    FlowLayout filesLayout;
    TextView uploadButton;
  }
}
