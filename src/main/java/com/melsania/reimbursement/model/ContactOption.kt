package com.melsania.reimbursement.model

import androidx.annotation.Keep

/**
 * All three strings are required; no defaults are given here.
 */
@Keep
data class ContactOption(
    val action: String,
    val infoTitle: String,
    val logo: String
)
