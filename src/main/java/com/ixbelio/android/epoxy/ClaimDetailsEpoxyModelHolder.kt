package com.ixbelio.android.epoxy

import android.view.View
import com.airbnb.epoxy.EpoxyHolder

class `ClaimDetailsEpoxyModel$Holder` : EpoxyHolder() {
  /**
   * Any call to bindView throws AbstractMethodError.
   */
  protected override fun bindView(itemView: View) {
    throw AbstractMethodError()
  }
}
