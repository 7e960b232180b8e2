package com.ixbelio.android.model.insurePolicyLoan

/**
 * Both fields are non-null; statusTimeline can still be an empty list.
 */
data class TimeLineData(
    val parentCard: ParentCard,
    val statusTimeline: List<StatusTimeline>
)
