package com.ixbelio.android.epoxy

import android.view.View
import android.widget.TextView
import butterknife.Unbinder
import butterknife.internal.Utils
import com.ixbelio.android.R

class `OnlineActiveInactiveTitleEpoxyModel$Holder_ViewBinding`(target: OnlineActiveInactiveTitleEpoxyModel.Holder, view: View) : Unbinder {
    private var target: OnlineActiveInactiveTitleEpoxyModel.Holder?

    init {
        this.target = target

        // This throws if R.id.text is missing or is not a TextView.
        target.textView = Utils.findRequiredViewAsType(view, R.id.text, "field 'textView'", TextView::class.java)
    }

    override fun unbind() {
        // Calling unbind twice throws.
        val target = this.target ?: throw IllegalStateException("Bindings already cleared.")

        // lateinit views can only be reset to null through their public fields
        OnlineActiveInactiveTitleEpoxyModel.Holder::class.java.getField("textView").set(target, null)

        // This drops the holder reference.
        this.target = null
    }
}
