package com.ixbelio.android.model.offline

/**
 * One date and its slots; data-class equality also compares every slot in the list.
 */
data class OfflineSlotsMapper(
    val formattedDateKey: String,
    val dateKey: Long,
    val date: String,
    val slots: List<SlotDetailsMapper>
)
