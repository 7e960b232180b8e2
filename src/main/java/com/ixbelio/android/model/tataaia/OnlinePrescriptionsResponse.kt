package com.ixbelio.android.model.tataaia

/**
 * Only errorMessage is nullable; result carries the OnlineAppointment entries.
 */
data class OnlinePrescriptionsResponse(
    val message: String,
    val result: List<OnlineAppointment>,
    val errorMessage: String?,
)
