package com.ixbelio.akzo_reimbursement.pojo

import androidx.annotation.Keep

@Keep
data class HowItWorksResponse(
    val message: String,
    val steps: List<Step>,
    val errorMessage: String?,
    val specialSponsor:Boolean,
)
