package com.ixbelio.android.pojo

/**
 * Only errorMessage may be null; result and status are non-null types.
 */
data class FitternityBookingDetailsResponse(
    val result: List<BookingDetails>,
    val status: String,
    val errorMessage: String?
)
