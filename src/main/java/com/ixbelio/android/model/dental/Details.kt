package com.ixbelio.android.model.dental

/**
 * Times and URLs stay plain Strings; nothing here parses or validates them.
 */
data class Details(
    val appointmentConfirmedTime: String,
    val appointmentRequestedTime: String,
    val appointmentSlot: String,
    val clinicAddress: String,
    val doctorName: String,
    val cashlessLetter: String,
    val prescriptionUrl: String
)
