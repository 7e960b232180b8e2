package com.ixbelio.android.epoxy

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import butterknife.Unbinder
import butterknife.internal.Utils
import com.ixbelio.android.R

// ButterKnife finds this binding by the holder's class name, so the name must stay as it is.
class `AppointmentStatusParentEpoxyModel$Holder_ViewBinding`(
    target: AppointmentStatusParentEpoxyModel.Holder,
    view: View
) : Unbinder {
    /**
     * Set to null by unbind, so calling unbind again throws IllegalStateException.
     */
    private var target: AppointmentStatusParentEpoxyModel.Holder? = target
    override fun unbind() {
        val target = this.target ?: throw IllegalStateException("Bindings already cleared.")
        this.target = null
        target.reyclerView = null
    }

    init {
        // Throws if R.id.reyclerView is missing or is not a RecyclerView.
        target.reyclerView = Utils.findRequiredViewAsType(
            view, R.id.reyclerView,
            "field 'reyclerView'", RecyclerView::class.java
        )
    }
}
