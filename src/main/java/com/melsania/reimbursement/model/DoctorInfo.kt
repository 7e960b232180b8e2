package com.melsania.reimbursement.model

import androidx.annotation.Keep

@Keep
data class DoctorInfo(
    val name: String,
    val profileImg: String,
    val qualification: String,
    val centerAddress: String,
    val centerName: String,
    val expYears: String,
    val responseTime: ResponseTime
)
