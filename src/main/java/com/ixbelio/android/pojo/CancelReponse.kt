package com.ixbelio.android.pojo

/** Nested reply of a Fitternity booking cancellation: numeric status, message on failure. */
data class CancelReponse(
    val status: Int,
    val errorMessage: String?
)
