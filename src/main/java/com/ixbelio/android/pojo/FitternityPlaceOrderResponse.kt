package com.ixbelio.android.pojo

/**
 * bookTrailId and code are non-null Ints; only errorMessage may be null.
 */
data class FitternityPlaceOrderResponse(
    val bookTrailId: Int,
    val code: Int,
    val status: String,
    val errorMessage: String?
)
