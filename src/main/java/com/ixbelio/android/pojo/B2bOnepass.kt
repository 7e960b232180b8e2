package com.ixbelio.android.pojo

/**
 * Three availability flags plus a booking cap; nothing here bounds the cap.
 */
data class B2bOnepass(
    val classpass_available: Boolean,
    val lite_classpass_available: Boolean,
    val onepass_life_time_status: Boolean,
    val onepass_max_booking_count: Int
)
