package com.ixbelio.android.epoxy

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import butterknife.Unbinder
import butterknife.internal.Utils
import com.ixbelio.android.R

// ButterKnife finds this binding by the holder's class name, so the name must stay as it is.
class `AppointmentStatusParentDentalEpoxyModel$Holder_ViewBinding`(
    target: AppointmentStatusParentDentalEpoxyModel.Holder,
    view: View
) : Unbinder {
    private var target: AppointmentStatusParentDentalEpoxyModel.Holder? = target
    override fun unbind() {
        // A second unbind finds the target already cleared and throws.
        val target = this.target ?: throw IllegalStateException("Bindings already cleared.")
        this.target = null
        target.reyclerView = null
    }

    /**
     * Throws if the layout has no RecyclerView with this id.
     */
    init {
        target.reyclerView = Utils.findRequiredViewAsType(
            view, R.id.reyclerView,
            "field 'reyclerView'", RecyclerView::class.java
        )
    }
}
