package com.ixbelio.android.model

/**
 * message is always required. errorMessage is the only field that may be null.
 */
data class SendECardToWhatsAppResponse(
    val message : String,
    val errorMessage : String?
)
