package com.ixbelio.android.model

data class EmergencyContactDetailsResponse(
    val contactInfo: List<ContactInfo>,
    val message: String,
    val errorMessage: String?,
)
