package com.ixbelio.android.epoxy

import android.view.View
import android.widget.TextView

import butterknife.Unbinder
import butterknife.internal.Utils

import com.ixbelio.android.epoxy.DentalPreAuthEpoxyModel.Holder
import com.ixbelio.android.R
import com.github.vipulasri.timelineview.TimelineView
import com.nex3z.flowlayout.FlowLayout

/**
 * The name matches ButterKnife's lookup of Holder's binary name plus "_ViewBinding"; keep it in
 * step with both classes.
 */
class `DentalPreAuthEpoxyModel$Holder_ViewBinding`(
    target: DentalPreAuthEpoxyModel.Holder,
    view: View
) : Unbinder {

    private var target: DentalPreAuthEpoxyModel.Holder? = target

    init {

        // The property is named title while the view id is item_title; the quoted string names the
        // property.
        target.title = Utils.findRequiredViewAsType(
            view,
            R.id.item_title,
            "field 'title'", TextView::class.java
        )

        target.item_description = Utils.findRequiredViewAsType(
            view,
            R.id.item_description,
            "field 'item_description'", TextView::class.java
        )

        target.last_updated_time_tv = Utils.findRequiredViewAsType(
            view,
            R.id.last_updated_time_tv,
            "field 'last_updated_time_tv'", TextView::class.java
        )

        target.timeline = Utils.findRequiredViewAsType(
            view,
            R.id.timeline,
            "field 'timeline'", TimelineView::class.java
        )
        target.flowLayout = Utils.findRequiredViewAsType(
            view,
            R.id.flowLayout,
            "field 'flowLayout'", FlowLayout::class.java
        )
    }

    override fun unbind() {
        // A second unbind throws instead of clearing twice.
        val target = this.target ?: throw IllegalStateException("Bindings already cleared.")
        this.target = null
        // These strings must match the public Holder property names, or getField throws at
        // runtime.
        clearField(target, "title")
        clearField(target, "item_description")
        clearField(target, "last_updated_time_tv")
        clearField(target, "timeline")
        clearField(target, "flowLayout")
    }

    // lateinit properties reject null through their setters, so the public backing field is cleared directly
    private fun clearField(target: Holder, name: String) {
        Holder::class.java.getField(name).set(target, null)
    }
}
