package com.melsania.pharmacy.pojo

import androidx.annotation.Keep

/**
 * result, paymentMessage and disclaimerDialogMessage may be null, while orderType and
 * allowPlaceOrder are declared non-null.
 */
@Keep
data class WalletDetails(
    val orderType : String,
    val result: Result?,
    val paymentMessage : String?,
    val disclaimerDialogMessage : String?,
    val allowPlaceOrder : Boolean
)
