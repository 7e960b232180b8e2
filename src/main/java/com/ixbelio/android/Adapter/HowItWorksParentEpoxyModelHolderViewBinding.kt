package com.ixbelio.android.Adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import butterknife.Unbinder
import butterknife.internal.Utils
import com.ixbelio.android.R

// ButterKnife finds this class by name: "<holder class name>_ViewBinding"
class `HowItWorksParentEpoxyModel$Holder_ViewBinding`(holder: HowItWorksParentEpoxyModel.Holder,
                                                  view: View): Unbinder {
  private var b: HowItWorksParentEpoxyModel.Holder? = holder
  init {
    // Throws if the layout has no R.id.reyclerView or that view is not a RecyclerView.
    holder.reyclerView = Utils.findRequiredViewAsType(view, R.id.reyclerView, "field 'reyclerView'", RecyclerView::class.java)
  }

  override fun unbind() {
    // A second unbind fails loudly instead of doing nothing.
    val b = b ?: error("Bindings already cleared.")
    this.b = null
    b.reyclerView = null
  }
}
