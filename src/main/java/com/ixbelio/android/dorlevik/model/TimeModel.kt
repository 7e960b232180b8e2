package com.ixbelio.android.dorlevik.model

import java.io.Serializable

/**
 * Four fields are var; changing one changes equals and hashCode, breaking lookups in hashed
 * collections.
 */
data class TimeModel(
    val timingsId: Int,
    var registerStatus: String,
    val timeSlot: String,
    val startTimestamp:Long,
    val endTimestamp:Long,
    var isAvailable: Boolean,
    var isLive: Boolean,
    var liveSourceUrl: String
):Serializable
