package com.ixbelio.android.model.dental

/**
 * The date is kept as a raw string, and slots may be null, not just empty.
 */
data class DentalDateWithSlots(
    val date: String,
    val slots: List<DentalSlot>?
)
