package com.ixbelio.android.model

/**
 * Every field is required; the vessel is referenced only by its key string.
 */
data class WaterHistory(
    val intake: Int,
    val intakeId: Int,
    val intakeLabel: String,
    val timeLabel: String,
    val intakeVesselKey: String
)
