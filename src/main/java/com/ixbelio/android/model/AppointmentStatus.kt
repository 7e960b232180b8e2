package com.ixbelio.android.model

import androidx.annotation.Keep

@Keep
data class AppointmentStatus(
    val active: Boolean,
    val buttonLabel: String,
    val dateTime: String,
    val label: String,
    val showButton: Boolean,
    val showDetails: Boolean,
    val statusTitle: String,
    val description: String,

    val cashlessLetterLink: String,
    val amount: Int,
    val copayDescription: String,
    val reason: String?,
)
