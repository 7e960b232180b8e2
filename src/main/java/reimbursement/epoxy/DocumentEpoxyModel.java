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
 * Row listing the uploaded files for one document type, plus an add button. files and documentType
 * must be non-null when bound. listener must be set before either button is tapped.
 */
public abstract class DocumentEpoxyModel extends EpoxyModelWithHolder<DocumentEpoxyModel.DocumentHolder2> {
    List<FileInfo> files;

    String documentType;

    boolean addButtonVisible;

    @Override
    public void bind(DocumentHolder2 holder) {
        super.bind(holder);

        int padding = 10;
        BaseRequestOptions requestOptions = (RequestOptions) new RequestOptions()
                .transform(new CenterCrop(),  new RoundedCorners(padding));

        int colorInt = AppColors.previewPlaceholder;
        RequestOptions requestOptions1 = ((RequestOptions) requestOptions.placeholder(colorInt)).error(colorInt);

        // Matching ignores case. A type not listed here leaves titleView with whatever text it
        // already had.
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
        } else if (documentType.equalsIgnoreCase("insurer-claim-form")) {
            holder.titleView.setText("Insurer Claim Form");
        }

        View v;
        // The holder is reused across rows, so old file views are removed before the current list
        // is added.
        holder.filesLayout.removeAllViews();
        // An empty list shows only the title and the add button.
        for (int i = 0; i < files.size(); i++) {
            LayoutInflater layoutInflater = (LayoutInflater) holder.filesLayout.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // The item is inflated with no parent, so its root's layout attributes are not
            // applied. The params passed to addView below supply the size instead.
            v = layoutInflater.inflate(LayoutIds.fileItem, null);

            ImageFilterView imageView1 = v.findViewById(ViewIds.filePreview);
            Glide.with(holder.filesLayout.getContext())
                    .applyDefaultRequestOptions(requestOptions1)
                    .load(files.get(i).previewUrl)
                    .into(imageView1);

            ImageView image = v.findViewById(ViewIds.removeFile);
            // The upload id is kept as the view id so the click can report which file it belongs to
            image.setId(files.get(i).uploadId);
            image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.deletePhoto(image.getId());
                }
            });

            // Index 0 puts each new view first, so files show in reverse list order: A, B, C
            // appear as C, B, A.
            holder.filesLayout.addView(v, 0, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        }

        holder.addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The add button reports this model's documentType, so the listener knows which
                // section asked for a file.
                listener.onAddDocumentClicked(documentType);
            }
        });

        // GONE rather than INVISIBLE, so a hidden add button takes no space.
        if(addButtonVisible)
            holder.addButton.setVisibility(View.VISIBLE);
        else
            holder.addButton.setVisibility(View.GONE);
    }

    @Override
    protected int getDefaultLayout() {
        return LayoutIds.documentItem;
    }

    static class DocumentHolder2 extends EpoxyHolder {
        TextView titleView;

        FlowLayout filesLayout;

        TextView addButton;

        @Override
        protected void bindView(View itemView) {
            titleView = (TextView) itemView.findViewById(ViewIds.documentTitle);
            filesLayout = (FlowLayout) itemView.findViewById(ViewIds.filesContainer);
            addButton = (TextView) itemView.findViewById(ViewIds.addFile);
        }
    }

    IdpUploadDocumentInterface listener;
}
