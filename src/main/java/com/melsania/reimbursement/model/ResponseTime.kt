package com.melsania.reimbursement.model

import androidx.annotation.Keep

@Keep
data class ResponseTime(
        val value: Int,
        val dim: String
)
