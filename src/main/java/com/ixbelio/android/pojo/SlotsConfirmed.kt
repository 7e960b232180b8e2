package com.ixbelio.android.pojo

/**
 * Groups confirmed slots under one date; dateKey sits beside the date string, and slots may be
 * empty.
 */
data class SlotsConfirmed(
    val date: String,
    val dateKey: Int,
    val slots: List<Slot>
)
