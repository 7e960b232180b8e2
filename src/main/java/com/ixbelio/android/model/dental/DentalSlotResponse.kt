package com.ixbelio.android.model.dental

/**
 * Only errorMessage is declared nullable; data and message are typed non-null.
 */
data class DentalSlotResponse(
    val data: List<DentalDateWithSlots>,
    val message: String,
    val errorMessage: String?
)
