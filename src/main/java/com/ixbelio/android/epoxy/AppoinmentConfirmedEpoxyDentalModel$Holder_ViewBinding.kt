package com.ixbelio.android.epoxy

import android.view.View
import android.widget.TextView

import butterknife.Unbinder
import butterknife.internal.Utils

import com.ixbelio.android.R
import com.github.vipulasri.timelineview.TimelineView

/**
 * Every Holder field is required; a missing id or wrong view type throws here, so layout changes
 * fail when the row is bound.
 */
class `AppoinmentConfirmedEpoxyDentalModel$Holder_ViewBinding`(
    b: AppoinmentConfirmedEpoxyDentalModel.Holder,
    view: View
) : Unbinder {
    private var b: AppoinmentConfirmedEpoxyDentalModel.Holder? = b

    init {
        b.appoinmentTime = Utils.findRequiredViewAsType(view, R.id.time, "field 'appoinmentTime'", TextView::class.java)
        b.location = Utils.findRequiredViewAsType(view, R.id.location, "field 'location'", TextView::class.java)
        b.cancel_textview = Utils.findRequiredViewAsType(
            view, R.id.cancel_textview, "field 'cancel_textview'", TextView::class.java
        )
        b.last_updated_time_tv = Utils.findRequiredViewAsType(
            view, R.id.last_updated_time_tv, "field 'last_updated_time_tv'", TextView::class.java
        )
        b.timeline = Utils.findRequiredViewAsType(view, R.id.timeline, "field 'timeline'", TimelineView::class.java)
        b.title = Utils.findRequiredViewAsType(view, R.id.title, "field 'title'", TextView::class.java)
    }

    /**
     * Nulls every field so the holder stops referencing the views; a second call throws because b
     * is already cleared.
     */
    override fun unbind() {
        val b = this.b ?: throw IllegalStateException("Bindings already cleared.")
        b.appoinmentTime = null
        b.location = null
        b.cancel_textview = null
        b.last_updated_time_tv = null
        b.timeline = null
        b.title = null
        this.b = null

    }
}
