package com.ixbelio.android.Dialogs.scheduleConsultation

import androidx.annotation.Keep

@Keep
data class Consultation(val scheduledConsultationId: Int)
