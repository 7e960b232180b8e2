package com.ixbelio.android.pojo

/**
 * Data class, so equality and copy() cover both hours and status.
 */
data class EnableManualBookingPps(val hours: Int, val status: Boolean)
