package com.example.labs_packages.activity

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * Shared stateless action; invoking it leaves the semantics receiver unchanged.
 */
internal object NoOpSemanticsAction : Function1<SemanticsPropertyReceiver, Unit> {
    fun applySemantics(semantics: SemanticsPropertyReceiver) {}

    override fun invoke(receiver: SemanticsPropertyReceiver) {
        applySemantics(receiver)
    }
}
