package com.ixbelio.android.epoxy;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.epoxy.EpoxyHolder;
import com.ixbelio.android.R;

/**
 * Holder for a single parent layout. The parent id must be present in the item layout.
 */
class TotalSavingsInsuranceEpoxyModel$TotalSavingsInsuranceEpoxyHolder extends EpoxyHolder {
    @BindView(R.id.parent)
    LinearLayout parent;

    @Override
    protected void bindView(View itemView) {
        ButterKnife.bind(this, itemView);
    }
}
