package com.example.labs_packages.model

import androidx.annotation.Keep

/**
 * isSelected and otherText are mutable, so selection changes in place; otherText starts null.
 */
@Keep
data class UserCancelReason(
    val opsCancelReasonId: Int,
    val subHeading: String,
    var isSelected: Boolean,
    var otherText: String? = null
)
