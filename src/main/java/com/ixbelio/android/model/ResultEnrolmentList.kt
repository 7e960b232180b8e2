package com.ixbelio.android.model

/**
 * Wraps the upcoming sessions in one non-null list; an empty list is allowed.
 */
data class ResultEnrolmentList(
    val upcomingSessions: List<UpcominSession>
)
