package com.ixbelio.android.model

/**
 * data is non-null, so every instance carries an AppointmentDetails even when errorMessage is set.
 */
data class ScheduledFollowUpConsultationSummaryResponse(
    val data: AppointmentDetails,
    val message: String,
    val errorMessage : String?
)
