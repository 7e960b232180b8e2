package com.ixbelio.android.dorlevik.epoxymodel

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import butterknife.Unbinder
import butterknife.internal.Utils
import com.ixbelio.android.R

/**
 * Fills the holder's view fields from the row view and clears them again in unbind.
 */
class `RecentWorkoutEpoxyModel$Holder_ViewBinding`(
    private var target: RecentWorkoutEpoxyModel.Holder?,
    view: View,
) : Unbinder {
    init {
        // findRequiredViewAsType throws IllegalStateException, naming the field in its message, if
        // the id is absent or the view has another type.
        target!!.heroImageView = Utils.findRequiredViewAsType(view, R.id.imageView139, "field \'heroImageView\'", ImageView::class.java)
        target!!.sessionTitle = Utils.findRequiredViewAsType(view, R.id.textView252, "field \'sessionTitle\'", TextView::class.java)
        target!!.continueBtn = Utils.findRequiredViewAsType(view, R.id.linearLayout21, "field \'continueBtn\'", LinearLayout::class.java)
        target!!.weeklyWorkoutPlanBtn =
            Utils.findRequiredViewAsType(view, R.id.weeklyWorkoutPlan, "field \'weeklyWorkoutPlanBtn\'", LinearLayout::class.java)
        target!!.progressBar = Utils.findRequiredViewAsType(view, R.id.prog_mon, "field \'progressBar\'", ProgressBar::class.java)
        target!!.heroImageBg = Utils.findRequiredViewAsType(view, R.id.view15, "field \'heroImageBg\'", ImageView::class.java)
    }

    override fun unbind() {
        // A second unbind throws because target is already null.
        val target = this.target ?: throw IllegalStateException("Bindings already cleared.")
        // The reference is dropped before the fields are cleared, so this object keeps no link to
        // the holder afterwards.
        this.target = null
        target.heroImageView = null
        target.sessionTitle = null
        target.continueBtn = null
        target.weeklyWorkoutPlanBtn = null
        target.progressBar = null
        target.heroImageBg = null
    }

}
