package com.ixbelio.android.model

/**
 * Every field is nullable and defaults to null, so any subset may be given.
 */
data class TotalBookingsResponseModel(
    val type: String? = null,
    val doctorName: String? = null,
    val patientName: String? = null,
    val profession: String? = null,
    val order_id: String? = null,
    val address: String? = null,
)
