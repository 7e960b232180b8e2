package com.ixbelio.android.epoxy;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.epoxy.EpoxyHolder;
import com.ixbelio.android.R;

/**
 * Holder with one text view bound from text1. The id must be in the item layout.
 */
class UploadInvoiceFileEpoxyModel$UploadInvoiceFileEpoxyHolder extends EpoxyHolder {
    @BindView(R.id.text1)
    TextView text1;

    @Override
    protected void bindView(View itemView) {
        ButterKnife.bind(this, itemView);
    }
}
