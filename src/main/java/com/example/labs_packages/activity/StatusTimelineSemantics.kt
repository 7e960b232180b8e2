package com.example.labs_packages.activity

import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * Passes the fixed text "Status Timeline" as the content description of the given properties.
 */
object StatusTimelineSemantics : (SemanticsPropertyReceiver) -> Unit {
    fun applyLabel(properties: SemanticsPropertyReceiver) {
        properties.contentDescription = "Status Timeline"
    }

    override fun invoke(properties: SemanticsPropertyReceiver) {
        applyLabel(properties)
    }
}
