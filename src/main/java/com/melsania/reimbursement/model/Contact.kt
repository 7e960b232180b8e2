package com.melsania.reimbursement.model

import androidx.annotation.Keep

/**
 * Both fields default to null, so either contact channel may be absent.
 */
@Keep
data class Contact(
    val mobile: String? = null,
    val email: String? = null
)
