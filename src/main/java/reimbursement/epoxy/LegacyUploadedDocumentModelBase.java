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
 * Uses the same tile logic as UploadedDocumentModelBase but its own layout and holder. Only six
 * document types get a title here.
 */
public abstract class LegacyUploadedDocumentModelBase extends EpoxyModelWithHolder<LegacyUploadedDocumentModelBase.LegacyUploadedDocumentHolder> {

    List<FileInfo> documents;

    String type;

    boolean allowUpload;

    IdpUploadDocumentInterface uploadDocumentInterface;


    @Override
    protected int getDefaultLayout() {
        return LayoutIds.legacyUploadedDocumentLayout;
    }

    @Override
    public void bind(LegacyUploadedDocumentModelBase.LegacyUploadedDocumentHolder holder) {

        // These options are shared by every preview request in the loop below.
        RequestOptions re = new RequestOptions().transform(new CenterCrop(), new RoundedCorners(10));
        re = (RequestOptions) re.placeholder(AppColors.placeholderImage);
        re = re.error(AppColors.placeholderImage);

        // type must be non-null before bind runs. Matching ignores case.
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
        // The holder is reused, so the previous bind's tiles are cleared first to keep previews
        // from piling up.
        holder.documentsLayout.removeAllViews();

        for (int i = 0; i< documents.size(); i++) {

            // The item is inflated with no parent, so the explicit WRAP_CONTENT params passed to
            // addView are the ones that apply.
            final View view = ((LayoutInflater)holder.documentsLayout.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(LayoutIds.uploadedDocumentItemLayout, null);
            ImageFilterView imageView = view.findViewById(ViewIds.previewImage);
            Glide.with(holder.documentsLayout.getContext())
                    .applyDefaultRequestOptions(re)
                    .load(documents.get(i).previewUrl)
                    .into(imageView);
            ImageView removeButton = view.findViewById(ViewIds.removeButton);
            // The lookup above must come first, because after this line the button can no longer
            // be found by ViewIds.removeButton. The click handler reads the uploadId back through
            // getId().
            removeButton.setId(documents.get(i).uploadId);
            removeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    uploadDocumentInterface.deletePhoto(removeButton.getId());
                }
            });

            // Inserting at index 0 reverses the order: documents [A, B, C] show as C, B, A.
            holder.documentsLayout.addView(view,0, new LinearLayout.LayoutParams(FlowLayout.LayoutParams.WRAP_CONTENT, FlowLayout.LayoutParams.WRAP_CONTENT));
        }

        holder.uploadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                uploadDocumentInterface.onAddDocumentClicked(type);
            }
        });
        // Both branches run on every bind, so a recycled holder never keeps the old visibility.
        if (allowUpload){
            holder.uploadButton.setVisibility(View.VISIBLE);
        }else {
            holder.uploadButton.setVisibility(View.GONE);
        }
    }
    static class LegacyUploadedDocumentHolder extends EpoxyHolder {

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
