package com.ixbelio.android.model.fitnessProgram

/**
 * errorMessage has a default but sits before data, so positional calls still pass it.
 */
data class GetAllDevicesResponse(
    val message: String,
    val errorMessage: String? = null,
    val data: List<SelectWatchModel>
)
