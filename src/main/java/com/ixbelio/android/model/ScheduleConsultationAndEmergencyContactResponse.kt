package com.ixbelio.android.model

/**
 * emergencyContact is nullable, so callers must handle a null list as well as an empty one.
 */
data class ScheduleConsultationAndEmergencyContactResponse(
    val scheduleConsultationResponse : ScheduledFollowUpConsultationSummaryResponse,
    val emergencyContact : List<ContactInfo>?
)
