package com.melsania.helper.model

import androidx.annotation.Keep

/**
 * Only errorMessage is nullable; the list and flag are always expected.
 */
@Keep
data class ResponsePatient(
    val message: String,
    val patients: List<Patient>,
    val errorMessage: String?,
    val skipPatientSelection: Boolean
)
