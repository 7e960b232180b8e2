package com.ixbelio.android.model

data class EmergencyContactSaveResponse(
    val errorDebug: String,
    val errorMessage: String?,
    val message: String,
    val contactId: Int
)
