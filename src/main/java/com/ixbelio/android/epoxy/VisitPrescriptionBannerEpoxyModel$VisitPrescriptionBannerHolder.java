package com.ixbelio.android.epoxy;

import com.ixbelio.android.R;
import android.view.View;

import com.airbnb.epoxy.EpoxyHolder;

/**
 * Holder for the prescription banner row. Its layout must provide an ImageView with the id
 * R.id.image.
 */
class VisitPrescriptionBannerEpoxyModel$VisitPrescriptionBannerHolder extends EpoxyHolder {

        @Override
        protected void bindView(View itemView) {
                throw new AbstractMethodError();
        }
}
