package com.ixbelio.android.model

/**
 * isSelected is mutable and part of equals, so toggling it changes equality and hash.
 */
data class CancellationReason(val reason: String, var isSelected: Boolean = false)
