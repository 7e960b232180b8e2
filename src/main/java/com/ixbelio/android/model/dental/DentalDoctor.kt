package com.ixbelio.android.model.dental

import java.io.Serializable

/**
 * Serializable, so PaymentLine must be too. Only distance may be null; latitude and longitude are
 * strings needing parsing for numeric use.
 */
data class DentalDoctor(
    val available: Boolean,
    val cell: String,
    val city: String,
    val clinicid: Int,
    val distance: String?,
    val email: String,
    val latitude: String,
    val location: String,
    val longitude: String,
    val name: String,
    val paymentLine: List<PaymentLine>,
    val pin: String,
    val practiceaddress: String,
    val practicename: String,
    val primary_clinic: Boolean,
    val provider: String,
    val providerid: Int,
    val providername: String,
    val myDentalLogo: String,
    val text: String
) : Serializable
