package com.ixbelio.android.epoxy

import android.view.View
import android.widget.TextView
import butterknife.Unbinder
import butterknife.internal.Utils
import com.ixbelio.android.R
import com.github.vipulasri.timelineview.TimelineView

// ButterKnife finds this binding by the holder's class name, so the name must stay as it is.
class `AppointmentStatusCashlessLetterEpoxyModel$Holder_ViewBinding`(
    target: AppointmentStatusCashlessLetterEpoxyModel.Holder,
    view: View
) : Unbinder {
    /**
     * Nullable so that unbind can drop the reference. A second unbind finds null and throws.
     */
    private var target: AppointmentStatusCashlessLetterEpoxyModel.Holder? = target
    override fun unbind() {
        val target = this.target ?: throw IllegalStateException("Bindings already cleared.")
        this.target = null
        // Clearing every field lets the holder release its views once unbound.
        target.item_title = null
        target.description = null
        target.last_updated_textview = null
        target.timeline = null
        target.time = null
    }

    /**
     * Each lookup throws if the id is absent from the view or the view has another type. The
     * quoted field name appears in that error message.
     */
    init {
        target.item_title = Utils.findRequiredViewAsType(
            view, R.id.item_title,
            "field 'item_title'", TextView::class.java
        )
        target.description = Utils.findRequiredViewAsType(
            view, R.id.description,
            "field 'description'", TextView::class.java
        )
        target.last_updated_textview = Utils.findRequiredViewAsType(
            view, R.id.last_updated_time_tv,
            "field 'last_updated_textview'", TextView::class.java
        )
        target.timeline = Utils.findRequiredViewAsType(
            view, R.id.timeline,
            "field 'timeline'", TimelineView::class.java
        )
        target.time = Utils.findRequiredViewAsType(
            view, R.id.time,
            "field 'time'", TextView::class.java
        )
    }
}
