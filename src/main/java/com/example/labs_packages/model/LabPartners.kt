package com.example.labs_packages.model

import androidx.annotation.Keep

/**
 * errorMessage is the only mutable field; it and sponsorDisclaimerText may be null.
 */
@Keep
data class LabPartners(
    val message: String,
    val networkList: List<Network>,
    val reimburse: Boolean,
    var errorMessage: String?,
    val disclaimer: Disclaimer,
    val showAcceptanceDisclaimer: Boolean,
    val sponsorDisclaimerText: String?,
    val concentAccepted: Int
)
