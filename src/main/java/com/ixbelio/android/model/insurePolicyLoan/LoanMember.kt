package com.ixbelio.android.model.insurePolicyLoan

/**
 * isSelected is mutable and part of equals/hashCode, so toggling it changes equality.
 */
data class LoanMember(
    val gpuId: Int,
    val name: String,
    val phone:Long,
    var isSelected: Boolean= false
)
