package com.ixbelio.android.epoxy;

import android.view.View;

import com.airbnb.epoxy.EpoxyHolder;

/**
 * bindView always throws AbstractMethodError, so no view is bound here.
 */
class SelectACityEpoxyModel$SelectACityViewHolder extends EpoxyHolder {
    @Override
    protected void bindView(View itemView) {
        throw new AbstractMethodError();
    }
}
