package com.ixbelio.android.model.dental

import java.io.Serializable

/**
 * Serializable, so cardDirective and the runtime values of the Any fields must be serializable
 * too.
 */
data class DentalDashboardTopCard(
    val allowSearch: Boolean,
    val cardDirective: CardDirective,
    val cardType: String,
    val colorCode: String,
    val ctaType: String,
    val description: String,
    val eventName: Any,
    val icon: String,
    val label: String,
    val offer: Any,
    val prereqsType: String,
    val showVerticals: Boolean,
    val verticalId: Any,
    val verticalName: Any
) : Serializable
