package com.example.labs_packages.activity

import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * Passes the fixed text "Lab Test Charges" as the content description of the given properties.
 */
object LabTestChargesLabelSemantics : (SemanticsPropertyReceiver) -> Unit {
    fun applyLabel(properties: SemanticsPropertyReceiver) {
        properties.contentDescription = "Lab Test Charges"
    }

    override fun invoke(properties: SemanticsPropertyReceiver) {
        applyLabel(properties)
    }
}
