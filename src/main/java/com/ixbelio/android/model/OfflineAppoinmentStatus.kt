package com.ixbelio.android.model

/**
 * Only questionText and toolTip are mutable and default to null, so they can be filled in after
 * construction.
 */
data class OfflineAppoinmentStatus(
    val label: String,
    val hex: String,
    val document: Boolean,
    val ongoing: Boolean,
    val icon: String,
    val title: String,
    val description: String,
    val cardType: String?,
    var questionText: String? = null,
    var toolTip: String? = null
)
