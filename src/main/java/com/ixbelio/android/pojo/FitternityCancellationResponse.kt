package com.ixbelio.android.pojo

/**
 * The single field is a var, so response can be reassigned.
 */
data class FitternityCancellationResponse(var response: CancelReponse)
