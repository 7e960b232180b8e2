package com.example.labs_packages.model

import androidx.annotation.Keep

/**
 * One card of the labs dashboard (an order, a request or a digitisation); cardType says which
 * fields it fills.
 */
@Keep
data class Card(
    val cardType: String? = null,
    val orderId: Int? = null,
    val digitisationId: Int? = null,
    val cartId: Int = 0,
    val title: String? = null,
    val description: String? = null,
    val infoText: String? = null,
    val patientName: String? = null,
    val partnerName: String? = null,
    val oldPartnerName: String? = null,
    val testNames: String? = null,
    val testsType: String? = null,
    val bookedOnDate: String? = null,
    val slotDateTime: String? = null,
    val oldTime: String? = null,
    val newTime: String? = null,
    val consultationStr: String? = null,
    val questionToAsk: String? = null,
    val pendingCopayAmount: String = "",
    val pendingCopayText: String? = null,
    val reportUrl: String? = null,
    val completedRemarks: String? = null,
    val cancelledOn: String? = null,
    val reason: String? = null,
    val isDelayed: Boolean = false,
    val isLabConsultSponsor: Boolean = false,
    val showReportButton: Boolean = false,
    val showNotYet: Boolean = false,
    val showEmergencyButtonCall: Boolean = false
)
