package com.ixbelio.android.model

/**
 * The lists are non-null but may be empty, for example todaysHistory.
 */
data class WaterLogHome(
    val loggingCard: LoggingCard,
    val vesselInfo: List<VesselInfo>,
    val goalRangeInfo: GoalRangeInfo,
    val todaysHistory: List<WaterHistory>,
    val infoCard: List<InfoCard>
)
