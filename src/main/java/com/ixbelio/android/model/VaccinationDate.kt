package com.ixbelio.android.model

/**
 * Holds a date already formatted as text; nothing here parses or checks it.
 */
data class VaccinationDate(
    val formattedDate: String
)
