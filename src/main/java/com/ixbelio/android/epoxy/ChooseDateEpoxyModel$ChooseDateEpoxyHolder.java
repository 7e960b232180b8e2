package com.ixbelio.android.epoxy;

import android.view.View;

import com.airbnb.epoxy.EpoxyHolder;

/**
 * Holder with no fields of its own; bindView always throws AbstractMethodError.
 */
class ChooseDateEpoxyModel$ChooseDateEpoxyHolder extends EpoxyHolder {
    protected void bindView(View itemView) {
        throw new AbstractMethodError();
    }
}
