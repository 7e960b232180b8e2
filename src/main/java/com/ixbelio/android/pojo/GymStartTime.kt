package com.ixbelio.android.pojo

/**
 * Holds hour and min as given; no range is checked.
 */
data class GymStartTime(
    val hour: Int,
    val min: Int
)
