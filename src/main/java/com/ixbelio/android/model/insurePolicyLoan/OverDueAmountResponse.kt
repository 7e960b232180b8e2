package com.ixbelio.android.model.insurePolicyLoan

/**
 * errorMessage is nullable but has no default, so callers must pass it.
 */
data class OverDueAmountResponse(
    val data: OverDueAmountData,
    val message: String,
    val errorMessage: String?
)
