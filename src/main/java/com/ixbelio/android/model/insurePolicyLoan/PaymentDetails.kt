package com.ixbelio.android.model.insurePolicyLoan

/**
 * Every field defaults to null, so PaymentDetails() builds an empty instance.
 */
data class PaymentDetails(
    val accountNo: String? = null,
    val hospitalAccountNo: String? = null,
    val hospitalIfscCode: String? = null,
    val hospitalShare: Float? = null,
    val ifscCode: String? = null,
    val userShare: Float? = null
)
