package com.ixbelio.android.model

/**
 * Only errorMessage may be null. The reasons list is required, though it may be empty.
 */
data class ScheduleConsultationReasonResponse(
    val message : String,
    val reasons : List<Reason>,
    val errorMessage : String?
)
