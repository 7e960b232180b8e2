package com.ixbelio.android.model.fitnessProgram

/**
 * Only isSelected is mutable and defaults to false, yet equals and hashCode still compare it.
 */
data class Addresses(
    val id: Int,
    val address: String,
    val addressType: String,
    val landmark: String,
    val userName: String,
    val userPhone: Long,
    val userPincode: Int,
    var isSelected:Boolean = false
)
