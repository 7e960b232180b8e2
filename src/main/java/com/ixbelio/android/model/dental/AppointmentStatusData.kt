package com.ixbelio.android.model.dental

/**
 * Only paymentLine is nullable. The detail card and the status card list are declared non-null.
 */
data class AppointmentStatusData(
    val appointmentDetailCard: AppointmentDetailCard,
    val formatStatusCards: List<FormatStatusCard>,
    val paymentLine: List<PaymentLine>?
)
