package com.ixbelio.android.pojo

/**
 * Equality and hashing use date, dateKey and slots together.
 */
data class SlotsSelected(
    val date: String,
    val dateKey: Int,
    val slots: List<Slot>
)
