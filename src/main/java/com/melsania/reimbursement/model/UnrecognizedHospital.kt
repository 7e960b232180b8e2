package com.melsania.reimbursement.model

import androidx.annotation.Keep

@Keep
data class UnrecognizedHospital(
    val backgroundColor: String,
    val blacklistUrl: String,
    val description: String,
    val heading: String)
