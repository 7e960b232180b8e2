package com.example.labs_packages.activity

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * Leaves the properties unchanged. Use it where a semantics lambda is required.
 */
object PlainSemanticsSetterTwo : (SemanticsPropertyReceiver) -> Unit {
    fun applySemantics(properties: SemanticsPropertyReceiver) {
        // intentionally empty
    }

    override fun invoke(properties: SemanticsPropertyReceiver) {
        applySemantics(properties)
    }
}
