package com.ixbelio.android.model

/**
 * Only status, centerName and noTeamChallenge may be null; callers must supply every other field.
 */
data class Attributes(
    val challengeId: Int,
    val challengeName: String,
    val consultationId: Int,
    val doctorName: String,
    val sessionTime: String,
    val startDate: String,
    val status: String?,
    val themeOptions: ThemeOptions,
    val title: String,
    val centerName: String?,
    val waitingPeriod: Int,
    val pendingRequestId: Int,
    val bookTrailId: Int,
    val stepsLabel: String,
    val rank: Int,
    val noTeamChallenge: Boolean?
)
