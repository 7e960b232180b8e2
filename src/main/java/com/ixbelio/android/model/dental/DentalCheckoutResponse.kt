package com.ixbelio.android.model.dental

/**
 * data holds the payment lines directly, and errorMessage is declared non-null, unlike in the
 * status response.
 */
data class DentalCheckoutResponse(
    val data: List<PaymentLine>,
    val message: String,
    val errorMessage: String
)
