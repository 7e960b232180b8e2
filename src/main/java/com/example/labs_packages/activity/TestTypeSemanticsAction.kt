package com.example.labs_packages.activity

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import com.example.labs_packages.model.OrderCard
import androidx.compose.ui.semantics.contentDescription

internal class TestTypeSemanticsAction(private val card: OrderCard) :
    Function1<SemanticsPropertyReceiver, Unit> {
    /**
     * Label is "Test Type: " followed by testsTypeName, e.g. "Test Type: Pathology"; invoke
     * delegates here.
     */
    fun applyTestTypeSemantics(clearAndSetSemantics: SemanticsPropertyReceiver) {
        clearAndSetSemantics.contentDescription = "Test Type: " + card.testsTypeName
    }

    override fun invoke(receiver: SemanticsPropertyReceiver) {
        applyTestTypeSemantics(receiver)
    }
}
