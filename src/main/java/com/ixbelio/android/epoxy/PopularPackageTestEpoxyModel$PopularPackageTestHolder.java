package com.ixbelio.android.epoxy;

import android.view.View;

import com.airbnb.epoxy.EpoxyHolder;

/**
 * Holder for the popular package test row; its bindView throws instead of binding views.
 */
class PopularPackageTestEpoxyModel$PopularPackageTestHolder extends EpoxyHolder {

    @Override
    protected void bindView(View view) {
        throw new AbstractMethodError();
    }
}
