package com.ixbelio.android.model

/**
 * slotBooked is the only var, so booking state can change on an existing instance while all other
 * fields stay fixed.
 */
data class UpcominSession(
    val time: String,
    val endTime: String,
    val programTitle: String,
    val description: String,
    val imageUrl: String,
    val sessionFull: Boolean,
    var slotBooked: Boolean,
    val timestamp: Long,
    val programId: Int,
    val shareText: String,
    val speakerProfile: String,
    val speakerName: String,
    val popupMessage: String,
)
