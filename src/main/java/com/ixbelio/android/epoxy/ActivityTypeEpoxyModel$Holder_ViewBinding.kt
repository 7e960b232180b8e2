package com.ixbelio.android.epoxy

import android.view.View
import android.widget.TextView

import butterknife.Unbinder
import butterknife.internal.Utils

import com.ixbelio.android.R

/**
 * Construction fails fast if the layout lacks activityTypeTextView or it is not a TextView,
 * because findRequiredViewAsType throws.
 */
class `ActivityTypeEpoxyModel$Holder_ViewBinding`(
    b: ActivityTypeEpoxyModel.Holder,
    view: View
) : Unbinder {
    private var b: ActivityTypeEpoxyModel.Holder? = b

    init {
        b.activityTypeTextView = Utils.findRequiredViewAsType(
            view, R.id.activityTypeTextView, "field 'activityTypeTextView'", TextView::class.java
        )
    }

    /**
     * Unbinding is one-shot; a second call finds b already null and throws.
     */
    override fun unbind() {
        val b = this.b ?: throw IllegalStateException("Bindings already cleared.")
        b.activityTypeTextView = null
        this.b = null
    }
}
