package com.example.labs_packages.activity

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import com.example.labs_packages.model.OrderCard
import s1.v_2

internal class TestTypeSemanticsAction(private val card: OrderCard) :
    Function1<SemanticsPropertyReceiver, Unit> {
    /**
     * Label is "Test Type: " followed by testsTypeName, e.g. "Test Type: Pathology"; invoke
     * delegates here.
     */
    fun applyTestTypeSemantics(clearAndSetSemantics: SemanticsPropertyReceiver) {
        v_2.L(
            clearAndSetSemantics,
            "Test Type: " + card.testsTypeName,
        )
    }

    override fun invoke(receiver: SemanticsPropertyReceiver) {
        applyTestTypeSemantics(receiver)
    }
}
