package com.ixbelio.android.model

/**
 * One day with its Roster entries; an empty list is allowed.
 */
data class DoctorRosterTimingItemNew(
    val day: String,
    val roster: List<Roster>
)
