package com.ixbelio.android.dorlevik.model

/**
 * This class is not Serializable, unlike the other models, so Java serialization cannot write it.
 */
data class PlanDetails(
    val goalCard: GoalCard?,
    val timeLine: List<TimeLine>
)
