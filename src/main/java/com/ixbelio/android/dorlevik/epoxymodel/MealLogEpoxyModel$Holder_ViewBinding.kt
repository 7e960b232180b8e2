package com.ixbelio.android.dorlevik.epoxymodel

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import butterknife.Unbinder
import butterknife.internal.Utils
import com.ixbelio.android.R
import com.nex3z.flowlayout.FlowLayout

// ButterKnife finds this class through the holder's binary class name.
class `MealLogEpoxyModel$Holder_ViewBinding`(target: MealLogEpoxyModel.Holder, source: View) :
    Unbinder {
    /**
     * Nullable so unbind can record that the bindings are cleared. A second call throws.
     */
    private var target: MealLogEpoxyModel.Holder?

    init {
        this.target = target

        // Each lookup throws if the id is missing from the layout or the view has another type.
        // The quoted field name appears in that error.
        target.mealCurrent = Utils.findRequiredViewAsType(source, R.id.textView212, "field 'mealCurrent'", TextView::class.java)
        target.mealGoal = Utils.findRequiredViewAsType(source, R.id.textView213, "field 'mealGoal'", TextView::class.java)
        target.actual_unit_tv =
            Utils.findRequiredViewAsType(source, R.id.actual_unit_tv, "field 'actual_unit_tv'", TextView::class.java)
        target.mealProgressbar = Utils.findRequiredViewAsType(
            source, R.id.prog_mon, "field 'mealProgressbar'",
            ProgressBar::class.java
        )
        target.carbsProgressBar = Utils.findRequiredViewAsType(
            source, R.id.carbs_progress_bar, "field 'carbsProgressBar'",
            ProgressBar::class.java
        )
        target.protienProgressBar = Utils.findRequiredViewAsType(
            source, R.id.protient_progess_bar, "field 'protienProgressBar'",
            ProgressBar::class.java
        )
        target.fatsProgressBar = Utils.findRequiredViewAsType(
            source, R.id.fats_progess_bar, "field 'fatsProgressBar'",
            ProgressBar::class.java
        )
        target.carbsTaken = Utils.findRequiredViewAsType(
            source, R.id.carbs_quantity_tv, "field 'carbsTaken'",
            TextView::class.java
        )
        target.carbsGoal = Utils.findRequiredViewAsType(
            source, R.id.carbs_goal_tv, "field 'carbsGoal'",
            TextView::class.java
        )
        target.protienTaken = Utils.findRequiredViewAsType(
            source, R.id.protient_consumed_tv, "field 'protienTaken'",
            TextView::class.java
        )
        target.protienGoal = Utils.findRequiredViewAsType(
            source, R.id.protien_goal_tv, "field 'protienGoal'",
            TextView::class.java
        )
        target.fatsTaken =
            Utils.findRequiredViewAsType(source, R.id.fats_consumed_tv, "field 'fatsTaken'", TextView::class.java)
        target.fatsGoal = Utils.findRequiredViewAsType(source, R.id.fats_goal_tv, "field 'fatsGoal'", TextView::class.java)
        target.recentMealFlowLayout =
            Utils.findRequiredViewAsType(source, R.id.recentMealFlowLayout, "field 'recentMealFlowLayout'", FlowLayout::class.java)

        // The field is a plain View, so the untyped lookup is used. Any view type with this id is
        // accepted.
        target.log_meal_btn = Utils.findRequiredView(source, R.id.include11, "field 'log_meal_btn'")
    }

    override fun unbind() {
        val target: MealLogEpoxyModel.Holder =
            target ?: throw IllegalStateException("Bindings already cleared.")
        // Cleared first, so a repeated unbind fails at the check above rather than running again.
        this.target = null

        // Nulling every field leaves the holder with no references to views of the unbound layout.
        target.mealCurrent = null
        target.mealGoal = null
        target.actual_unit_tv = null
        target.mealProgressbar = null
        target.carbsProgressBar = null
        target.protienProgressBar = null
        target.fatsProgressBar = null
        target.carbsTaken = null
        target.carbsGoal = null
        target.protienTaken = null
        target.protienGoal = null
        target.fatsTaken = null
        target.fatsGoal = null
        target.recentMealFlowLayout = null
        target.log_meal_btn = null
    }
}
