package com.ixbelio.android.pojo

/**
 * Holds hour and min as given; no range is checked.
 */
data class GymEndTime(
    val hour: Int,
    val min: Int
)
