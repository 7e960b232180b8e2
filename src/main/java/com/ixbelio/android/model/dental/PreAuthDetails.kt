package com.ixbelio.android.model.dental

/**
 * Amounts are whole Ints, so fractional currency values cannot be held.
 */
data class PreAuthDetails(
    val name: String,
    val procedureCost: Int,
    val procedureId: Int,
    val deductedAmount: Int
)
