package com.example.labs_packages.activity

import androidx.compose.ui.semantics.hideFromAccessibility
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * Hides the properties from accessibility, as ApplyDefaultSemantics does.
 */
object ClearSemanticsSetter : (SemanticsPropertyReceiver) -> Unit {
    fun applySemantics(properties: SemanticsPropertyReceiver) {
        properties.hideFromAccessibility()
    }

    override fun invoke(properties: SemanticsPropertyReceiver) {
        applySemantics(properties)
    }
}
