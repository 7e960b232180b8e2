package com.ixbelio.android.model.fitnessProgram

/**
 * addressId and isDeleted are nullable. isDeleted starts null and stays mutable after
 * construction.
 */
data class AddAddressModelRequest(
    val address: String,
    val pinCode: String,
    val landmark: String,
    val addressType: String,
    val addressId: Int?,
    var isDeleted: Boolean? = null
)
