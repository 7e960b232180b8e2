package com.ixbelio.android.epoxy

import android.view.View
import android.widget.TextView
import butterknife.Unbinder
import butterknife.internal.Utils
import com.ixbelio.android.R
import com.github.vipulasri.timelineview.TimelineView

/**
 * Binds the dental holder's fields to views. The constructor looks up every view, and unbind sets
 * them all back to null.
 */
class `AppoinmentRequestReceivedDentalEpoxyModel$Holder_ViewBinding`(
    target: AppoinmentRequestReceivedDentalEpoxyModel.Holder,
    view: View
) :
    Unbinder {
    private var target: AppoinmentRequestReceivedDentalEpoxyModel.Holder? = null
    /**
     * target is cleared before the fields, so a second call to unbind always fails the null check
     * and throws.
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
     * findRequiredViewAsType throws if an id is missing or the view has a different type, so a
     * mismatched layout fails here and not later at bind.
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
