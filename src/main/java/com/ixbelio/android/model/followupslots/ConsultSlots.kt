package com.ixbelio.android.model.followupslots

/**
 * Groups slot strings under one date string; the list may be empty.
 */
data class ConsultSlots(
    val date: String,
    val slots: List<String>
)
