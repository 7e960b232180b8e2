package com.ixbelio.android.epoxy

import android.view.View
import android.widget.TextView
import butterknife.Unbinder
import butterknife.internal.Utils
import com.ixbelio.android.R
import com.github.vipulasri.timelineview.TimelineView

/**
 * Binds the holder fields of AppoinmentRequestReceivedEpoxyModel. The constructor finds each view
 * by id, and unbind releases them.
 */
class `AppoinmentRequestReceivedEpoxyModel$Holder_ViewBinding`(
    target: AppoinmentRequestReceivedEpoxyModel.Holder,
    view: View
) :
    Unbinder {
    private var target: AppoinmentRequestReceivedEpoxyModel.Holder? = null
    /**
     * target is set to null first, so calling unbind twice always throws "Bindings already
     * cleared."
     */
    override fun unbind() {
        val target = target
            ?: throw IllegalStateException("Bindings already cleared.")
        this.target = null
        target.appointmentTime = null
        target.description = null
        target.cancel_textview = null
        target.last_updated_time_tv = null
        target.timeline = null
        target.title = null
    }

    /**
     * Each lookup throws if the id is absent or the view has another type, so a layout lacking any
     * of these six views fails when the holder is created.
     */
    init {
        this.target = target
        target.appointmentTime = Utils.findRequiredViewAsType(
            view,
            R.id.time,
            "field 'appointmentTime'",
            TextView::class.java
        )
        target.description = Utils.findRequiredViewAsType(
            view,
            R.id.description,
            "field 'description'",
            TextView::class.java
        )
        target.cancel_textview = Utils.findRequiredViewAsType(
            view,
            R.id.cancel_textview,
            "field 'cancel_textview'",
            TextView::class.java
        )
        target.last_updated_time_tv = Utils.findRequiredViewAsType(
            view,
            R.id.last_updated_time_tv,
            "field 'last_updated_time_tv'",
            TextView::class.java
        )
        target.timeline = Utils.findRequiredViewAsType(
            view,
            R.id.timeline,
            "field 'timeline'",
            TimelineView::class.java
        )
        target.title = Utils.findRequiredViewAsType(
            view,
            R.id.item_title,
            "field 'title'",
            TextView::class.java
        )
    }
}
