package com.ixbelio.android.model.insurePolicyLoan

import java.io.Serializable

/**
 * Serializable so offers can go into a Bundle; selected starts false.
 */
data class GetPolicyOffersResponse(
    val applicable_roi: Double,
    val max_loan_amt: String,
    val max_processing_fee: Float,
    val min_loan_amt: Float,
    val tenure: String,
    var interestFreePeriod: Int,
    var installment: Float,
    var selected: Boolean = false
):Serializable
