package com.ixbelio.android.epoxy;

import android.view.View;

import com.airbnb.epoxy.EpoxyHolder;

/**
 * This holder's bindView always throws AbstractMethodError.
 */
class DashboardStarterRecyclerViewEpoxyModel$DashboardStarterRecyclerViewEpoxyViewHolder extends EpoxyHolder {
  protected void bindView(View itemView) {
    throw new AbstractMethodError();
  }
}
