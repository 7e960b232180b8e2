package com.ixbelio.android.model

/**
 * data is declared non-null, while errorMessage may be null.
 */
data class VaccinationDatesResponse(
    val data: List<VaccinationDate>,
    val message: String,
    val errorMessage: String?
)
