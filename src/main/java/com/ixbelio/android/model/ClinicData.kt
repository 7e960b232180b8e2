package com.ixbelio.android.model

import java.io.Serializable

/**
 * Serializable, so PaymentInfo, VaccineDetails and whatever the Any fields hold must be
 * serializable too, or writing fails.
 */
data class ClinicData(
    val distance: Double,
    val hospitalAddress: String,
    val hospitalCity: String,
    val hospitalDescription: Any,
    val hospitalName: String,
    val latitude: String,
    val paymentInfo: List<PaymentInfo>,
    val longitude: String,
    val networkId: Int,
    val vaccineCost: Any,
    val vaccineDetails: VaccineDetails,
    val disclaimerList: List<String>?,
    val priceDisclaimer: String,
    val networkImage: String,
    var availableAfter: Int
) : Serializable
