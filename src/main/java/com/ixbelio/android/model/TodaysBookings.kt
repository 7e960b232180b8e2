package com.ixbelio.android.model

/**
 * Times are kept both as Int epoch values and as display strings.
 */
data class TodaysBookings(
    val bookTrailId: Int,
    val centerAddress: String,
    val centerImage: String,
    val centerName: String,
    val epochEndTime: Int,
    val epochStartTime: Int,
    val scheduleDate: String,
    val scheduleSlot: String,
    val status: String,
    val fitternitySessions: Boolean,
    val activityType: String,
)
