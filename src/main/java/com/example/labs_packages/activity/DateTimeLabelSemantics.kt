package com.example.labs_packages.activity

import com.example.labs_packages.model.OrderCard
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * pickupDateTime is read on each invocation, so the text follows the card's current value.
 */
class DateTimeLabelSemantics(private val orderCard: OrderCard) : (SemanticsPropertyReceiver) -> Unit {
    fun applyLabel(properties: SemanticsPropertyReceiver) {
        properties.contentDescription = "Date and Time: ${orderCard.pickupDateTime}"
    }

    override fun invoke(properties: SemanticsPropertyReceiver) {
        applyLabel(properties)
    }
}
