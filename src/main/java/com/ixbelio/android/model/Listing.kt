package com.ixbelio.android.model

/**
 * Every field is read-only; copy() is the only way to get a changed Listing.
 */
data class Listing(
    val patientName: String,
    val headingText: String,
    val orderId: Int,
    val status: String,
    val date: String,
    val text: String,
    val medicines: List<String>,
    val doctorName: String,
    val doctorVertical: String,
    val consultationId: Int,
    val reimbursementId: Int,
    val doctorProfileImage: String,
)
