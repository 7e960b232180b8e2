package com.ixbelio.android.dorlevik.epoxymodel

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import butterknife.Unbinder
import butterknife.internal.Utils
import com.ixbelio.android.R

// ButterKnife finds this class through the holder's binary class name.
class `NewFitnessTitleEpoxyModel$Holder_ViewBinding`(target: NewFitnessTitleEpoxyModel.Holder,
        source: View) : Unbinder {
    /**
     * Nullable so unbind can mark the bindings as cleared. A second call throws.
     */
    private var target: NewFitnessTitleEpoxyModel.Holder?

    init {
        this.target = target

        // Each lookup throws if the id is absent or the view has another type.
        target.title = Utils.findRequiredViewAsType(source, R.id.textView32, "field 'title'",
                TextView::class.java)
        target.heroImage = Utils.findRequiredViewAsType(source, R.id.imageView27, "field 'heroImage'",
                ImageView::class.java)
        target.seeAdd =
            Utils.findRequiredViewAsType(source, R.id.linearLayout3, "field 'seeAdd'", LinearLayout::class.java)

    }

    override fun unbind() {
        val target: NewFitnessTitleEpoxyModel.Holder = target
                ?: throw IllegalStateException("Bindings already cleared.")
        // Cleared before the fields are nulled, so a repeated unbind fails fast.
        this.target = null

        target.title = null
        target.heroImage = null
        target.seeAdd = null

    }
}
