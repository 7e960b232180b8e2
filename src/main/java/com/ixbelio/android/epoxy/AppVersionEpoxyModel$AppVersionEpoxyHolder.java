package com.ixbelio.android.epoxy;

import android.view.View;

/**
 * Holder type that the matching _ViewBinding constructor receives as its target.
 */
class AppVersionEpoxyModel$AppVersionEpoxyHolder extends com.airbnb.epoxy.EpoxyHolder {
    protected void bindView(View view) {
        throw new AbstractMethodError();
    }
}
