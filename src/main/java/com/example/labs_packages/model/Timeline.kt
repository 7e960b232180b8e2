package com.example.labs_packages.model

import androidx.annotation.Keep
import com.example.labs_packages.viewmodels.OrderStatusViewModel

@Keep
data class Timeline(
    val cardType: String,
    val checked: Boolean,
    val dateTime: String,
    val pickupDate: String,
    val pickupTime: String,
    val showDetails: Boolean,
    val showEmergencyButtonCall: Boolean,
    val showIsCollectedQuestion: Boolean,
    val timestamp: String,
    val title: String,
    val infoText: String?,
    val reason: String?,
    val tests: List<String>?,
    val askFeedback: Boolean,
    val oldTime: String?,
    val newTime: String?,
    val slotDateTime: String?,
    val oldPartnerName: String?,
    val newPartnerName: String?,
    val isDelayed: Boolean,
    val questionToAsk: String?,
    val description : String?,
    val pendingReason: String?,
    val pendingCopayAmount: Int,
    val feedbackReasons: List<OrderStatusViewModel.GoodAndBadTags>?,
    val reportUrl: String?,
    val testsType: String,
    val event: String?,
    val showNotYet: Boolean,
    val showReportButton: Boolean
)
