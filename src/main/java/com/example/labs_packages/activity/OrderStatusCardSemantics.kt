package com.example.labs_packages.activity

import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * Passes the fixed text "Order status card" as the content description of the given properties.
 */
object OrderStatusCardSemantics : (SemanticsPropertyReceiver) -> Unit {
    fun applyLabel(properties: SemanticsPropertyReceiver) {
        properties.contentDescription = "Order status card"
    }

    override fun invoke(properties: SemanticsPropertyReceiver) {
        applyLabel(properties)
    }
}
