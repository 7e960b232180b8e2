package com.ixbelio.android.epoxy

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import butterknife.Unbinder
import butterknife.internal.Utils
import com.ixbelio.android.R

/**
 * Looks up every holder view by id and throws if any is missing or has the wrong type. Unbind
 * nulls all of them.
 */
class `WaistHemoglobinEpoxyModel$Holder_ViewBinding` : Unbinder {
    private var b: WaistHemoglobinEpoxyModel.Holder? = null

    constructor(target: WaistHemoglobinEpoxyModel.Holder, view: View) {
        this.b = target
        target.waist_parent = Utils.findRequiredViewAsType(
            view,
            R.id.waist_parent,
            "field 'waist_parent'",
            ConstraintLayout::class.java
        )
        target.haemoglobin_parent = Utils.findRequiredViewAsType(
            view,
            R.id.haemoglobin_parent,
            "field 'haemoglobin_parent'",
            ConstraintLayout::class.java
        )
        target.wasit_tv = Utils.findRequiredViewAsType(
            view,
            R.id.wasit_tv,
            "field 'wasit_tv'",
            TextView::class.java
        )
        target.waist_last_measured_tv = Utils.findRequiredViewAsType(
            view,
            R.id.waist_last_measured_tv,
            "field 'waist_last_measured_tv'",
            TextView::class.java
        )
        target.hemoglobin_tv = Utils.findRequiredViewAsType(
            view,
            R.id.hemoglobin_tv,
            "field 'hemoglobin_tv'",
            TextView::class.java
        )
        target.hemoglobin_last_measured_tv = Utils.findRequiredViewAsType(
            view,
            R.id.hemoglobin_last_measured_tv,
            "field 'hemoglobin_last_measured_tv'",
            TextView::class.java
        )
    }

    override fun unbind() {
        // Only one unbind is allowed. b is cleared before the fields, so a repeat call throws
        // here.
        val b = b ?: throw IllegalStateException("Bindings already cleared.")
        this.b = null
        b.waist_parent = null
        b.haemoglobin_parent = null
        b.wasit_tv = null
        b.waist_last_measured_tv = null
        b.hemoglobin_tv = null
        b.hemoglobin_last_measured_tv = null
    }
}
