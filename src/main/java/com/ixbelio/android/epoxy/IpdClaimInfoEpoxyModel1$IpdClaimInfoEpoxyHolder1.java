package com.ixbelio.android.epoxy;

import android.view.View;

import com.airbnb.epoxy.EpoxyHolder;

/**
 * bindView always throws, so this holder can never be bound to a view.
 */
class IpdClaimInfoEpoxyModel1$IpdClaimInfoEpoxyHolder1 extends EpoxyHolder {

    @Override
    protected void bindView(View itemView) {
        throw new AbstractMethodError();
    }
}
