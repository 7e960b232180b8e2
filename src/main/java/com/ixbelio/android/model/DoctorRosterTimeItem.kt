package com.ixbelio.android.model

/**
 * The constructor takes endHour before startHour, so positional calls must follow that order.
 */
data class DoctorRosterTimeItem(
    val day: String,
    val endHour: Int,
    val startHour: Int
)
