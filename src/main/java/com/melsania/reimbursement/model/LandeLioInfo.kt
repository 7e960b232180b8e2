package com.melsania.reimbursement.model

import androidx.annotation.Keep

/**
 * Only claimType may be null; dates and claimAmount stay as raw, unparsed strings.
 */
@Keep
data class LandeLioInfo (
    val name:String,
    val uhid:String,
    val id:Int,
    val claimId:String,
    val centerName:String,
    val ctaType:String,
    val dischargeDate:String,
    val admissionDate:String,
    val endDate:String,
    val startDate:String,
    val dateOfExpense: String,
    val claimAmount: String,
    val claimType:String?
)
