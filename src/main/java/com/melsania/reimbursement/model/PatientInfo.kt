package com.melsania.reimbursement.model

import androidx.annotation.Keep

@Keep
data class PatientInfo(
    val name: String,
    val relation: String,
)
