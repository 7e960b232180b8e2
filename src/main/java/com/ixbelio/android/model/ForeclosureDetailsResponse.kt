package com.ixbelio.android.model

/**
 * errorMessage may be null, but message and data are declared non-null.
 */
data class ForeclosureDetailsResponse(
    val message: String,
    val errorMessage: String?,
    val data: ForeClosureData,
)
