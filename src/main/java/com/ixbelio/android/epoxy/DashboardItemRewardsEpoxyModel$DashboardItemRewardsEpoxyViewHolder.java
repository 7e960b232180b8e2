package com.ixbelio.android.epoxy;

import android.view.View;

import com.airbnb.epoxy.EpoxyHolder;

class DashboardItemRewardsEpoxyModel$DashboardItemRewardsEpoxyViewHolder extends EpoxyHolder {
    @Override
    protected void bindView(View view) {
        // Every call to bindView ends in AbstractMethodError.
        throw new AbstractMethodError();
    }
}
