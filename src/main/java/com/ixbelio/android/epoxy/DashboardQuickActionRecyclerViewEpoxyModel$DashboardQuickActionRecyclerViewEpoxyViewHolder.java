package com.ixbelio.android.epoxy;

import android.view.View;

import com.airbnb.epoxy.EpoxyHolder;

/**
 * This holder's bindView always throws AbstractMethodError.
 */
class DashboardQuickActionRecyclerViewEpoxyModel$DashboardQuickActionRecyclerViewEpoxyViewHolder extends EpoxyHolder {
  protected void bindView(View itemView) {
    throw new AbstractMethodError();
  }
}
