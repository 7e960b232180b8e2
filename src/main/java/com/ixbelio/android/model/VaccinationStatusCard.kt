package com.ixbelio.android.model

import androidx.annotation.Keep

/**
 * Kept from shrinking and renaming. tatHours is typed Any, so it takes any value type;
 * cashlessLetter alone may be null.
 */
@Keep
data class VaccinationStatusCard(
    val appointmentDate: String,
    val cardType: String,
    val cashlessLetter: String?,
    val confirmedTime: String,
    val isDelayed: Boolean,
    val notes: String,
    val partnerClinic: String,
    val patientName: String,
    val requestId: Int,
    val requestStatus: String,
    val requestTime: String,
    val showEmergencyCallButtton: Boolean,
    val slotTime: String,
    val tatHours: Any,
    val title: String,
    val userAge: Int,
    val userGender: String,
    val vaccineType: String,
    val markCompleted: Boolean,
    val copayAmount: String,
    val copayDescription:String
)
