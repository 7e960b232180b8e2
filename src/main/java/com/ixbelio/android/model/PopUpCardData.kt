package com.ixbelio.android.model

/**
 * Equality and hashCode compare both the attributes object and the type string.
 */
data class PopUpCardData(
    val attributes: Attributes,
    val type: String
)
