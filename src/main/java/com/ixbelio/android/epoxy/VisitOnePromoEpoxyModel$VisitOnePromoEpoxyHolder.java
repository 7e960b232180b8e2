package com.ixbelio.android.epoxy;

import com.ixbelio.android.R;
import android.view.View;

import com.airbnb.epoxy.EpoxyHolder;

/**
 * Holder for the promo row. The matching _ViewBinding class expects R.id.viewPager in its layout.
 */
class VisitOnePromoEpoxyModel$VisitOnePromoEpoxyHolder extends EpoxyHolder {

        @Override
        protected void bindView(View itemView) {
                throw new AbstractMethodError();
        }
}
