package com.melsania.reimbursement.model

import androidx.annotation.Keep

/**
 * Dates are plain Strings, so no date format is checked on parse.
 */
@Keep
data class Result(
        val admissionDate: String,
        val centerName: String,
        val claimId: String,
        val ctaType: String,
        val dischargeDate: String,
        val endDate: String,
        val id: Int,
        val name: String,
        val startDate: String,
        val uhid: String
)
