package com.melsania.reimbursement.model

import androidx.annotation.Keep

@Keep
data class BasicInfo(
    var sumInsured: String,
    var insurerId: Int,
    var commencedAt: Long
)
