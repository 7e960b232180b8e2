package com.ixbelio.android.model.followupslots

/**
 * Only errorMessage is nullable; data and message must always be supplied.
 */
data class ConsultSlotsResponse(
    val errorMessage: String?,
    val data: List<ConsultSlots>,
    val message: String
)
