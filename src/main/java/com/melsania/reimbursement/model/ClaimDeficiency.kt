package com.melsania.reimbursement.model

import androidx.annotation.Keep

@Keep
data class ClaimDeficiency(
    var deficiencyId: Int,
    var claimId: Int,
    var deficiencyReason: String,
    var deficiencySubmittedOn: String,
    var deficiencyReceivedAt: String,
)
