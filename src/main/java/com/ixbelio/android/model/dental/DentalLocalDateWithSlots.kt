package com.ixbelio.android.model.dental

import java.time.LocalDate

/**
 * Enabled state is stored apart from slots, and slots may still be null.
 */
data class DentalLocalDateWithSlots(
    val date: LocalDate,
    val slots: List<DentalSlot>?,
    val isEnabled: Boolean
)
