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

import resources.AppColors;
import resources.LayoutIds;
import resources.ViewIds;

import com.bumptech.glide.request.RequestOptions;

/**
 * Base for models showing one document type's title, its thumbnails and an add button. Fields are
 * package-visible so code in this package can fill them.
 */
public abstract class DocumentThumbnailsEpoxyModel extends EpoxyModelWithHolder<DocumentThumbnailsEpoxyModel.DocumentViewHolder> {

    List<FileInfo> fileInfoList;
    String type;
    boolean allowUpload;

    IdpUploadDocumentInterface idpUploadDocumentInterface;

    @Override
    public void bind(DocumentViewHolder documentViewHolder) {
        RequestOptions options = new RequestOptions()
                .transform(new CenterCrop(), new RoundedCorners(10));
        RequestOptions requestOptions = ((RequestOptions) options.placeholder(AppColors.placeholder)).error(AppColors.placeholder);

        // type and fileInfoList must be non-null here. Matching ignores case, and an unrecognised
        // type leaves whatever title text the view already shows.
        if (type.equalsIgnoreCase("indoor-case-papers")){
            documentViewHolder.titleView.setText("Indoor case papers");
        }else if(type.equalsIgnoreCase("investigation-report")){
            documentViewHolder.titleView.setText("Investigation Report");
        }else if(type.equalsIgnoreCase("discharge-summary")){
            documentViewHolder.titleView.setText("Hospital Discharge/Summary");
        }else if(type.equalsIgnoreCase("payment-receipt")){
            documentViewHolder.titleView.setText("Payment Receipts");
        }else if(type.equalsIgnoreCase("prescription")){
            documentViewHolder.titleView.setText("Consultation Papers/Prescription");
        }else if(type.equalsIgnoreCase("cancelled-cheque")){
            documentViewHolder.titleView.setText("Cancelled Cheque");
        }else if(type.equalsIgnoreCase("pan-card")){
            documentViewHolder.titleView.setText("Pan Card");
        }else if(type.equalsIgnoreCase("registration-certificate")){
            documentViewHolder.titleView.setText("Hospital Registration Certificate");
        }else if(type.equalsIgnoreCase("implant-sticker")){
            documentViewHolder.titleView.setText("Implant Sticker/Invoice");
        }else if(type.equalsIgnoreCase("mlc")){
            documentViewHolder.titleView.setText("MLC/FIR copy");
        }else if(type.equalsIgnoreCase("others")){
            documentViewHolder.titleView.setText("Others");
        }else if(type.equalsIgnoreCase("aadhaar")){
            documentViewHolder.titleView.setText("Aadhaar Card");
        }

        // Holders are reused, so old thumbnails are cleared first; without this each bind would
        // add to the previous set.
        documentViewHolder.thumbnailsLayout.removeAllViews();

        //Thumbnails
        for (int i = 0; i < fileInfoList.size(); i++) {
            // Inflated with no parent, so the layout params are supplied at addView.
            View v = ((LayoutInflater) documentViewHolder.thumbnailsLayout.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).
                    inflate(LayoutIds.thumbnailLayout, null);
            ImageFilterView imageView = (ImageFilterView) v.findViewById(ViewIds.thumbnailImage);
            Glide.with(documentViewHolder.thumbnailsLayout.getContext()).applyDefaultRequestOptions(requestOptions).load(fileInfoList.get(i).previewUrl).into(imageView);
            ImageView removeButton = v.findViewById(ViewIds.removeButton);
            // The button's id is replaced by the upload id, which the click handler reads back to
            // name the document to delete.
            removeButton.setId(fileInfoList.get(i).uploadId);

            removeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // idpUploadDocumentInterface must be set by the time the user taps.
                    idpUploadDocumentInterface.deletePhoto(removeButton.getId());
                }
            });

            // Each thumbnail goes in at index 0, so the list shows in reverse: files A, B, C
            // appear as C, B, A.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // Add the thumbnail at the front of the flow layout
            documentViewHolder.thumbnailsLayout.addView(v, 0, params);
        }

        documentViewHolder.addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                idpUploadDocumentInterface.onAddDocumentClicked(type);
            }
        });

        // Both branches are needed because a reused view keeps the visibility from its last bind.
        if (allowUpload){
            documentViewHolder.addButton.setVisibility(View.VISIBLE);
        }else{
            documentViewHolder.addButton.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getDefaultLayout() {
        return LayoutIds.documentLayout;
    }

    static class DocumentViewHolder extends EpoxyHolder {

        TextView titleView;
        FlowLayout thumbnailsLayout;
        TextView addButton;

        @Override
        protected void bindView(View itemView) {

            titleView = itemView.findViewById(ViewIds.documentTitle);
            thumbnailsLayout = itemView.findViewById(ViewIds.thumbnailsLayout);
            addButton = itemView.findViewById(ViewIds.addDocumentButton);
        }
    }
}
