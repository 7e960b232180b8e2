package com.example.labs_packages.model

import androidx.annotation.Keep

@Keep
data class LabOrderHistoryCards(
    val bookedOnDate: String,
    val cardType: String,
    val completedRemarks: String,
    val dateAndTimeSlot: String,
    val description: String,
    val infoText: String?,
    val isLabConsultSponsor: Boolean,
    val orderId: Int,
    val partnerName: String,
    val patientName: String,
    val reportUrl: String,
    val showReportButton: Boolean,
    val testNames: String,
    val testsType: String,
    val testsTypeName: String,
    val title: String,
    val updatedAt: Int,
    val cancelledOn: String?
)
