package com.ixbelio.android.model

/**
 * schedule is non-null, so callers can iterate it without a null check.
 */
data class FitternityAllUpcomingSessionResponse(
    val message: String,
    val schedule: List<Schedule>
)
