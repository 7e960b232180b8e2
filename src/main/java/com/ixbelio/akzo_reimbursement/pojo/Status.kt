package com.ixbelio.akzo_reimbursement.pojo

import androidx.annotation.Keep

/**
 * Amounts and dates stay strings; only description, subText, reason and both activeDate fields may
 * be null.
 */
@Keep
data class Status(
    val active: Boolean,
    val dateTime: String,
    val label: String,
    val state: String,
    val type: String,
    val showDetails: Boolean,
    val description: String?,
    val subText: String?,
    val requestedAmount: String,
    val approvedAmount: String,
    val reason: String?,
    val activeDate: String?,
    val activeDateFormat: String?
)
