package com.ixbelio.android.epoxy;

import android.view.View;

import com.airbnb.epoxy.EpoxyHolder;

/**
 * bindView always throws AbstractMethodError, so this holder can never be bound.
 */
class DashboardWebViewEpoxyModel$DashboardWebViewEpoxyViewHolder extends EpoxyHolder {

    @Override
    protected void bindView(View view) {
        throw new AbstractMethodError();
    }

}
