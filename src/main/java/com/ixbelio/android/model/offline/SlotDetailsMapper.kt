package com.ixbelio.android.model.offline

/**
 * slotKey may be null, while timingsId is always present on every slot.
 */
data class SlotDetailsMapper(
    val timings: String,
    val label: String,
    val timingsId: Int,
    val useExactSlot: Boolean,
    val slotKey: String?
)
