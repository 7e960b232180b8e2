package com.ixbelio.android.epoxy

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.constraintlayout.widget.ConstraintLayout
import butterknife.Unbinder
import butterknife.internal.Utils
import com.ixbelio.android.R

/**
 * Looks up each holder view by id when the holder is bound, and nulls them all again on unbind.
 */
class `UserSinglePhotoMessageEpoxyModel$UserPhotoMessageHolder_ViewBinding` : Unbinder {
    private var b: UserSinglePhotoMessageEpoxyModel.UserPhotoMessageHolder? = null

    constructor(target: UserSinglePhotoMessageEpoxyModel.UserPhotoMessageHolder, view: View) {
        this.b = target
        // findRequiredViewAsType throws if the id is absent or the view has another type, so a
        // layout mismatch shows up here at bind time.
        target.imageview11 = Utils.findRequiredViewAsType(
            view,
            R.id.imageview11,
            "field 'imageview11'",
            ImageFilterView::class.java
        )
        target.parent = Utils.findRequiredViewAsType(
            view,
            R.id.parent,
            "field 'parent'",
            ConstraintLayout::class.java
        )
        target.time_textview= Utils.findRequiredViewAsType(view,
        R.id.time_textview,"field 'time_textview'",TextView::class.java)
    }

    override fun unbind() {
        // A second unbind throws. b is cleared before the fields so that any later call hits this
        // check.
        val b = b ?: throw IllegalStateException("Bindings already cleared.")
        this.b = null
        b.imageview11 = null
        b.parent = null
        b.time_textview = null
    }
}
