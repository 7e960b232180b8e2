package com.ixbelio.android.dorlevik.epoxymodel

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import butterknife.Unbinder
import butterknife.internal.Utils
import com.ixbelio.android.R

/**
 * Fills the sleep and water holder's fields from the row view and clears them again in unbind.
 */
class `SleepWaterEpoxyModel$Holder_ViewBinding`(
    private var target: SleepWaterEpoxyModel.Holder?,
    view: View,
) : Unbinder {
    init {
        // Each lookup throws IllegalStateException, naming the field in its message, if the id is
        // missing or the view has the wrong type.
        target!!.sleephrTv = Utils.findRequiredViewAsType(view, R.id.sleep_hr_tv, "field \'sleephrTv\'", TextView::class.java)
        target!!.sleepMinTv = Utils.findRequiredViewAsType(view, R.id.sleep_min_tv, "field \'sleepMinTv\'", TextView::class.java)
        target!!.sleepGoal = Utils.findRequiredViewAsType(view, R.id.sleep_goal_tv, "field \'sleepGoal\'", TextView::class.java)
        target!!.sleepProgressbar =
            Utils.findRequiredViewAsType(view, R.id.sleep_progress_bar, "field \'sleepProgressbar\'", ProgressBar::class.java)
        // A plain View field needs no type check, so findRequiredView is enough here and for
        // include10.
        target!!.sleepParentLayout = Utils.findRequiredView(view, R.id.include9, "field \'sleepParentLayout\'")
        target!!.waterIntakeTextView =
            Utils.findRequiredViewAsType(view, R.id.water_intake_tv, "field \'waterIntakeTextView\'", TextView::class.java)
        target!!.waterTargetTextview =
            Utils.findRequiredViewAsType(view, R.id.water_target_tv, "field \'waterTargetTextview\'", TextView::class.java)
        target!!.waterParentLayout = Utils.findRequiredView(view, R.id.include10, "field \'waterParentLayout\'")
        target!!.logMealTextView = Utils.findRequiredViewAsType(view, R.id.textView217, "field \'logMealTextView\'", TextView::class.java)
        target!!.logWaterButton =
            Utils.findRequiredViewAsType(view, R.id.logWaterButton, "field \'logWaterButton\'", ConstraintLayout::class.java)
    }

    override fun unbind() {
        // Unbinding twice throws, because target is null after the first call.
        val target = this.target ?: throw IllegalStateException("Bindings already cleared.")
        // The holder reference is cleared first, then each field is set to null so no views are
        // kept alive.
        this.target = null
        target.sleephrTv = null
        target.sleepMinTv = null
        target.sleepGoal = null
        target.sleepProgressbar = null
        target.sleepParentLayout = null
        target.waterIntakeTextView = null
        target.waterTargetTextview = null
        target.waterParentLayout = null
        target.logMealTextView = null
        target.logWaterButton = null
    }

}
