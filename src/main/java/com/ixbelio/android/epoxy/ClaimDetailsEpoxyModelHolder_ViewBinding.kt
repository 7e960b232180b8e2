package com.ixbelio.android.epoxy

import android.view.View
import android.widget.TextView
import butterknife.Unbinder
import butterknife.internal.Utils
import com.ixbelio.android.R

class `ClaimDetailsEpoxyModel$Holder_ViewBinding`(target: `ClaimDetailsEpoxyModel$Holder`,
    source: View) : Unbinder {

  init {
    val view: TextView

    view = Utils.findRequiredViewAsType(source, R.id.reference_id,
        "field 'referenceId'", TextView::class.java)
    // The constructor looks up reference_id and then always throws. unbind always throws
    // IllegalStateException.
    throw NullPointerException()
  }

  override fun unbind() {
    throw IllegalStateException("Bindings already cleared.")
  }
}
