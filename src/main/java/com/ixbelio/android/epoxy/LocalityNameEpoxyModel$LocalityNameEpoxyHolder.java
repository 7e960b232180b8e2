package com.ixbelio.android.epoxy;

import android.view.View;

import com.airbnb.epoxy.EpoxyHolder;

/**
 * Every call to bindView throws AbstractMethodError, so this holder never binds a row view.
 */
class LocalityNameEpoxyModel$LocalityNameEpoxyHolder extends EpoxyHolder {
    protected void bindView(View view) {
        throw new AbstractMethodError();
    }
}
