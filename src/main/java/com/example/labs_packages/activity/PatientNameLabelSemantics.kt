package com.example.labs_packages.activity

import com.example.labs_packages.model.OrderCard
import s1.v_2
import s1.x_2

/**
 * patientName is read on each invocation, so the text follows the card's current value.
 */
class PatientNameLabelSemantics(private val orderCard: OrderCard) : (x_2) -> Unit {
    fun applyLabel(properties: x_2) {
        v_2.L(properties, "Patient Name: ${orderCard.patientName}")
    }

    override fun invoke(properties: x_2) {
        applyLabel(properties)
    }
}
