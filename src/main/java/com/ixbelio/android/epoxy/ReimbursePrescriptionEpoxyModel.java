package com.ixbelio.android.epoxy;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.ixbelio.android.R;
import com.ixbelio.android.model.Invoice;
import com.squareup.picasso.Picasso;

import java.util.List;

import app.ui.listeners.ReimbursementStatusInterface;

/**
 * The prescriptions of a reimbursement request as thumbnails. When upload is allowed, the upload
 * button asks the status screen to pick another prescription.
 */
public abstract class ReimbursePrescriptionEpoxyModel extends EpoxyModelWithHolder<ReimbursePrescriptionEpoxyModel.ReimbursePrescriptionEpoxyHolder> {

    List<Invoice> prescriptions;

    boolean isBlocker;

    boolean allowUpload;

    ReimbursementStatusInterface reimbursmentStatusInterface;

    @Override
    public void bind(ReimbursePrescriptionEpoxyHolder holder) {
        super.bind(holder);
        holder.invoiceContainer.removeAllViews();
        int size = (int) (64 * holder.invoiceContainer.getResources().getDisplayMetrics().density);
        for (Invoice prescription : prescriptions) {
            ImageView thumbnail = new ImageView(holder.invoiceContainer.getContext());
            Picasso.get().load(prescription.getFileUrl()).placeholder(R.drawable.ic_placeholder).into(thumbnail);
            holder.invoiceContainer.addView(thumbnail, new LinearLayout.LayoutParams(size, size));
        }
        holder.uploadButton.setVisibility(allowUpload ? View.VISIBLE : View.GONE);
        holder.uploadButton.setOnClickListener(v -> reimbursmentStatusInterface.onUploadClick("prescription"));
    }

    static class ReimbursePrescriptionEpoxyHolder extends EpoxyHolder {
        LinearLayout invoiceContainer;
        TextView uploadButton;

        @Override
        protected void bindView(View itemView) {
            invoiceContainer = itemView.findViewById(R.id.invoice_container);
            uploadButton = itemView.findViewById(R.id.upload_button);
        }
    }
}
