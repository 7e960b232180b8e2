package com.ixbelio.android.model

/**
 * Only errorMessage is nullable; message and webviewUrl must always be present.
 */
data class ForeClosurePaymentConfirmResponse(
    val message: String,
    val webviewUrl: String,
    val errorMessage: String?
)
