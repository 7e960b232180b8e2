package com.ixbelio.android.vipultpa.model

/**
 * All fields are var; changing one changes equals and hashCode, so avoid mutating instances used
 * as set elements or map keys.
 */
data class BillDetailsModel(
    var billDate: String,
    var billNumber: Long,
    var supplierName: String,
    var natureOfExpense: String,
    var billAmount: Double,
    var claimId: Int,
    var billId: Int
)
