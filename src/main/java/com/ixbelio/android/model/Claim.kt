package com.ixbelio.android.model

/**
 * Only type is reassignable; amounts are Int, so fractional values cannot be held.
 */
data class Claim(
    var type: String,
    val requestedAmount: Int,
    val approvedAmount: Int,
    val requestStatus:String,
    val reason:String
)
