package com.ixbelio.android.model

/**
 * Start and end hours are plain integers; no range or order is enforced.
 */
data class Roster(
    val startHour: Int,
    val endHour: Int
)
