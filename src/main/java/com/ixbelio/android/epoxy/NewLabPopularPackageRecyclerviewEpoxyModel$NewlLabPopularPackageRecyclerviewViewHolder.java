package com.ixbelio.android.epoxy;

import android.view.View;

import com.airbnb.epoxy.EpoxyHolder;

/**
 * bindView always throws, so binding this holder fails.
 */
class NewLabPopularPackageRecyclerviewEpoxyModel$NewlLabPopularPackageRecyclerviewViewHolder extends EpoxyHolder {

  protected void bindView(View itemView) {
    throw new AbstractMethodError();
  }
}
