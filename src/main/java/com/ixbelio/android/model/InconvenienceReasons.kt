package com.ixbelio.android.model

/**
 * isSelected is a var that takes part in equals and hashCode, so toggling it changes equality.
 */
data class InconvenienceReasons(val reason: String, var isSelected: Boolean = false)
