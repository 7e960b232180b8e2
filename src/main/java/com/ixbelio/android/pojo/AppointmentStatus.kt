package com.ixbelio.android.pojo

/**
 * Only errorMessage and showMessage may be null; message and result are required.
 */
data class AppointmentStatus(
    val message: String,
    val result: Result,
    val errorMessage: String?,
    val showMessage: String?
)
