package com.ixbelio.android.epoxy;

import android.view.View;

import com.airbnb.epoxy.EpoxyHolder;

class CommonIssuesEpoxyModel$CommonIssuesEpoxyHolder extends EpoxyHolder {
    // This holder has no usable binding logic.
    @Override
    protected void bindView(View itemView) {
        // Always raises AbstractMethodError, which is an Error, so catching Exception does not
        // stop it.
        throw new AbstractMethodError();
    }
}
