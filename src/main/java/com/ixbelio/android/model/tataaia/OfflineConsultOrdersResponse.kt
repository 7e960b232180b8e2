package com.ixbelio.android.model.tataaia

/**
 * appointments is non-null but may be empty; errorMessage may be null.
 */
data class OfflineConsultOrdersResponse(
    val appointments: List<Appointment>,
    val message: String,
    val errorMessage: String?
)
