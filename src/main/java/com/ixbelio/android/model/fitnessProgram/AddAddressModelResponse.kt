package com.ixbelio.android.model.fitnessProgram

/**
 * errorMessage may be null while message never is. The trailing comma is valid Kotlin.
 */
data class AddAddressModelResponse(
    val message: String,
    val errorMessage: String?,
)
