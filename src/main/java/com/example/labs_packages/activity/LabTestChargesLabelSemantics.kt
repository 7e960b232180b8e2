package com.example.labs_packages.activity

import s1.v_2
import s1.x_2

/**
 * Passes the fixed text "Lab Test Charges" to v_2.L with the given properties.
 */
object LabTestChargesLabelSemantics : (x_2) -> Unit {
    fun applyLabel(properties: x_2) {
        v_2.L(properties, "Lab Test Charges")
    }

    override fun invoke(properties: x_2) {
        applyLabel(properties)
    }
}
