package reimbursement.epoxy;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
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
import com.bumptech.glide.request.RequestOptions;
import com.nex3z.flowlayout.FlowLayout;
import com.melsania.reimbursement.model.FileInfo;

import java.util.List;

import res.AppColors;
import res.LayoutIds;
import res.ViewIds;

/**
 * Card listing the uploaded files of one document type, with optional per-file and upload actions.
 */
public abstract class IpdUploadedDocumentStatusModel extends EpoxyModelWithHolder<IpdUploadedDocumentStatusModel.IpdUploadedDocumentStatusHolder> {
  IdpUploadDocumentInterface idpUploadDocumentInterface;
  List<FileInfo> fileInfoList;
  String type;
  boolean allowUpload;

  @Override
  protected int getDefaultLayout() {
    return LayoutIds.ipdUploadedDocumentStatus;
  }

  @Override
  public void bind(IpdUploadedDocumentStatusHolder holder) {
    // Built once per bind and shared by every thumbnail request in the loop below.
    RequestOptions requestOptions = new RequestOptions()
        .transform(new CenterCrop(), new RoundedCorners(10))
        .placeholder(AppColors.placeholder).error(AppColors.placeholder);



    // type must be non-null. Matching ignores case, and a type not listed here leaves the title
    // text as it was.
    if(type.equalsIgnoreCase("indoor-case-papers")){
      holder.titleView.setText("Indoor case papers");
    }else if(type.equalsIgnoreCase("investigation-report")){
      holder.titleView.setText("Investigation Report");
    }else if(type.equalsIgnoreCase("discharge-summary")){
      holder.titleView.setText("Hospital Discharge/Summary");
    }else if(type.equalsIgnoreCase("payment-receipt")){
      holder.titleView.setText("Payment Receipts");
    }else if(type.equalsIgnoreCase("prescription")){
      holder.titleView.setText("Consultation Papers/Prescription");
    }else if(type.equalsIgnoreCase("cancelled-cheque")){
      holder.titleView.setText("Cancelled Cheque");
    }else if(type.equalsIgnoreCase("pan-card")){
      holder.titleView.setText("Pan Card");
    }else if(type.equalsIgnoreCase("deficiency")){
      holder.titleView.setText("Deficient Documents");
    }else if(type.equalsIgnoreCase("aadhaar")){
      holder.titleView.setText("Aadhaar Card");
    }else if(type.equalsIgnoreCase("insurer-claim-form")){
      holder.titleView.setText("Insurer Claim Form");
    }

    // Holders are reused across binds, so old rows are cleared first; without this each bind would
    // append another copy of every row.
    holder.documentsLayout.removeAllViews();
    // fileInfoList must be non-null; an empty list leaves the layout with no rows.
    for (int i=0;i<fileInfoList.size();i+=1){
      LayoutInflater inflater = (LayoutInflater) holder.documentsLayout.getContext()
          .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
      // Inflated without a parent, so the wrap-content params passed to addView are the ones the
      // row gets.
      View rowView = inflater.inflate(LayoutIds.documentRow, null);
      ImageFilterView documentThumbnailView = rowView.findViewById(ViewIds.documentThumbnail);
      ImageView documentButton = rowView.findViewById(ViewIds.documentButton);
      if(allowUpload){
        documentButton.setVisibility(View.VISIBLE);
      }else{
        documentButton.setVisibility(View.GONE);
      }
      // The button's id carries the upload id handed to the click callback
      documentButton.setId(fileInfoList.get(i).uploadId);
      documentButton.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          // The id is read at click time, so the callback gets the uploadId that was set on this
          // button.
          idpUploadDocumentInterface.deletePhoto(documentButton.getId());
        }
      });
      Glide.with(holder.documentsLayout.getContext()).applyDefaultRequestOptions(requestOptions).load(fileInfoList.get(i).previewUrl).into(documentThumbnailView);
      LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
      // Inserting at index 0 reverses the list order: files a, b, c appear as c, b, a.
      holder.documentsLayout.addView(rowView,0,layoutParams);
    }

    // Reports the document type, not a particular file. The button is hidden entirely when uploads
    // are not allowed.
    holder.uploadButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        idpUploadDocumentInterface.onAddDocumentClicked(type);
      }
    });
    if(allowUpload){
      holder.uploadButton.setVisibility(View.VISIBLE);
    }else{
      holder.uploadButton.setVisibility(View.GONE);
    }
  }

  /**
   * All three ids must exist in the layout; bind dereferences each view without a null check.
   */
  static class IpdUploadedDocumentStatusHolder extends EpoxyHolder {
    TextView titleView;
    FlowLayout documentsLayout;
    TextView uploadButton;

    @Override
    protected void bindView(View itemView) {
      titleView = itemView.findViewById(ViewIds.title);
      documentsLayout = itemView.findViewById(ViewIds.documentsLayout);
      uploadButton = itemView.findViewById(ViewIds.uploadButton);
    }

  }
}
