package com.ixbelio.android.model

/**
 * All six fields are required and non-null; none has a default.
 */
data class VaccinationCard(
    val allowSearch: Boolean,
    val cardType: String,
    val colorCode: String,
    val description: String,
    val label: String,
    val vaccinationName: String
)
