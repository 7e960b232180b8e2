package com.ixbelio.android.epoxy;

import android.view.View;

import com.airbnb.epoxy.EpoxyHolder;

class UseCurrentLocationEpoxyModel$UserCurrentLocationViewHolder extends EpoxyHolder {

    @Override
    protected void bindView(View itemView) {
        // Every call throws, so this holder can never bind a view.
        throw new AbstractMethodError();
    }
}
