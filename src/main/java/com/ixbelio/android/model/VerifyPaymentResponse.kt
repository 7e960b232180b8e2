package com.ixbelio.android.model

/**
 * Only errorMessage may be null; data and message must always be supplied.
 */
data class VerifyPaymentResponse(
    val data: VerifyPaymentData,
    val message: String,
    val errorMessage: String?
)
