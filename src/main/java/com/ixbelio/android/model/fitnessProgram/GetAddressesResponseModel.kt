package com.ixbelio.android.model.fitnessProgram

/**
 * errorMessage has no default, unlike DeviceDetailsResponse, so it must always be supplied.
 */
data class GetAddressesResponseModel(
    val data: List<Addresses>,
    val message: String,
    val errorMessage: String?
)
