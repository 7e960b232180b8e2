package com.ixbelio.android.epoxy

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import butterknife.Unbinder
import butterknife.internal.Utils
import com.ixbelio.android.R

/**
 * Binds every holder field by id when the holder is created, and nulls all of them on unbind.
 */
class `WeightBloodPressureEpoxyModel$Holder_ViewBinding` : Unbinder {
    private var b: WeightBloodPressureEpoxyModel.Holder? = null

    constructor(target: WeightBloodPressureEpoxyModel.Holder, view: View) {
        this.b = target
        target.weightLayout = Utils.findRequiredViewAsType(
            view,
            R.id.weight_layout,
            "field 'weightLayout'",
            ConstraintLayout::class.java
        )
        target.blood_pressure_layout = Utils.findRequiredViewAsType(
            view,
            R.id.blood_pressure_layout,
            "field 'blood_pressure_layout'",
            ConstraintLayout::class.java
        )
        target.weight_tv = Utils.findRequiredViewAsType(
            view,
            R.id.weight_tv,
            "field 'weight_tv'",
            TextView::class.java
        )
        target.bp_tv = Utils.findRequiredViewAsType(
            view,
            R.id.bp_tv,
            "field 'bp_tv'",
            TextView::class.java
        )
        target.weight_last_measured_tv = Utils.findRequiredViewAsType(
            view,
            R.id.weight_last_measured_tv,
            "field 'weight_last_measured_tv'",
            TextView::class.java
        )
        target.bp_last_measured_tv = Utils.findRequiredViewAsType(
            view,
            R.id.bp_last_measured_tv,
            "field 'bp_last_measured_tv'",
            TextView::class.java
        )
        // findRequiredView without a type is enough because these fields are plain View. A missing
        // id still throws.
        target.log_weight_btn = Utils.findRequiredView(
            view,
            R.id.log_weight_btn,
            "field 'log_weight_btn'"
        )
        target.log_bp_btn = Utils.findRequiredView(view, R.id.log_bp_btn, "field 'log_bp_btn'")

        // textView217 and textView218 become the weight and blood-pressure action labels, whose
        // text bind switches between "Log" and the updated wording.
        target.weightLogText = Utils.findRequiredViewAsType(view,  R.id.textView217,"field 'weightLogText'",TextView::class.java)
         target.bpLogText = Utils.findRequiredViewAsType(view,R.id.textView218,"field 'bpLogText'",TextView::class.java)

        // The fit-coin badges and labels are also required, so the layout must contain them even
        // when they are not shown.
        target.fitCoinWeight = Utils.findRequiredView(view,R.id.earn_fit_coin_weight,"field 'fitCoinWeight'")
        target.fitCoinBP = Utils.findRequiredView(view,R.id.earn_fit_coin_blood_pressure,"field 'fitCoinBP'")

        target.label_one = Utils.findRequiredViewAsType(view,R.id.fit_coin_label_one,"field 'label_one'",TextView::class.java)
        target.label_two= Utils.findRequiredViewAsType(view,R.id.fit_coin_label_two,"field 'label_two'",TextView::class.java)
    }

    override fun unbind() {
        // A second unbind throws. b is nulled before the fields, so any later call stops at this
        // check.
        val b = b ?: throw IllegalStateException("Bindings already cleared.")
        this.b = null
        b.weightLayout = null
        b.blood_pressure_layout = null
        b.weight_tv = null
        b.bp_tv = null
        b.weight_last_measured_tv = null
        b.bp_last_measured_tv = null
        b.log_weight_btn = null
        b.log_bp_btn = null
        b.weightLogText = null
        b.bpLogText  = null
        b.fitCoinWeight = null
        b.fitCoinBP = null
        b.label_one = null
        b.label_two = null
    }
}
