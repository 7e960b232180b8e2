package com.ixbelio.android.Dialogs.scheduleConsultation

import androidx.annotation.Keep

@Keep
data class ConsultSlotBookingResponse(
    val errorMessage: String?,
    val data: Consultation,
    val message: String
)
