package com.ixbelio.android.vipultpa.model

/**
 * The generated equals compares message and the result list element by element.
 */
data class ResponseBillDetails(
    val message: String,
    val result: List<BillDetailsModel>
)
