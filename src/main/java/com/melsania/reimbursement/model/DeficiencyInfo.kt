package com.melsania.reimbursement.model

import androidx.annotation.Keep

@Keep
data class DeficiencyInfo (
    val deficiencyId: Int,
    val claimId: Int,
    val deficiencyReason: String
)
