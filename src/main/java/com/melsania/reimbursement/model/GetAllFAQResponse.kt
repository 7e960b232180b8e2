package com.melsania.reimbursement.model

import androidx.annotation.Keep

/**
 * Only errorMessage is nullable; faq, success and message are declared non-null.
 */
@Keep
data class GetAllFAQResponse(
    val faq: List<Faq>,
    val success: Boolean,
    val errorMessage: String?,
    val message: String
)
