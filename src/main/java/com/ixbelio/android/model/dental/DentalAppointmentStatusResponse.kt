package com.ixbelio.android.model.dental

/**
 * errorMessage is nullable here, unlike in DentalCheckoutResponse, so check it before showing it.
 */
data class DentalAppointmentStatusResponse(
    val data: AppointmentStatusData,
    val message: String,
    val errorMessage: String?
)
