package com.ixbelio.android.model.fitnessProgram

/**
 * errorMessage defaults to null, so constructors may omit it.
 */
data class DeviceDetailsResponse(
    val data: DeviceData,
    val message: String,
    val errorMessage: String? = null
)
