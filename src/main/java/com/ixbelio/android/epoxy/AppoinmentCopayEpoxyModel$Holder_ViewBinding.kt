package com.ixbelio.android.epoxy

import android.view.View
import android.widget.TextView

import butterknife.Unbinder
import butterknife.internal.Utils

import com.ixbelio.android.R
import com.github.vipulasri.timelineview.TimelineView

/**
 * All seven views are required; pay_textview is found under R.id.confirm and cancelTextView under
 * R.id.cancel_button, so renaming those ids makes construction throw.
 */
class `AppoinmentCopayEpoxyModel$Holder_ViewBinding`(
    b: AppoinmentCopayEpoxyModel.Holder,
    view: View
) : Unbinder {
    private var b: AppoinmentCopayEpoxyModel.Holder? = b

    init {
        b.last_updated_time_tv = Utils.findRequiredViewAsType(
            view, R.id.last_updated_time_tv, "field 'last_updated_time_tv'", TextView::class.java
        )
        b.timeline = Utils.findRequiredViewAsType(view, R.id.timeline, "field 'timeline'", TimelineView::class.java)
        b.title = Utils.findRequiredViewAsType(view, R.id.title, "field 'title'", TextView::class.java)
        b.main_title = Utils.findRequiredViewAsType(view, R.id.main_title, "field 'main_title'", TextView::class.java)
        b.description = Utils.findRequiredViewAsType(view, R.id.description, "field 'description'", TextView::class.java)
        b.pay_textview = Utils.findRequiredViewAsType(view, R.id.confirm, "field 'pay_textview'", TextView::class.java)
        b.cancelTextView = Utils.findRequiredViewAsType(
            view, R.id.cancel_button, "field 'cancelTextView'", TextView::class.java
        )
    }

    /**
     * One-shot: nulls all seven fields, then drops b, so a second call throws
     * IllegalStateException.
     */
    override fun unbind() {
        val b = this.b ?: throw IllegalStateException("Bindings already cleared.")
        b.last_updated_time_tv = null
        b.timeline = null
        b.title = null
        b.main_title = null
        b.description = null
        b.pay_textview = null
        b.cancelTextView = null
        this.b = null

    }
}
