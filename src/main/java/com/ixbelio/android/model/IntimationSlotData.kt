package com.ixbelio.android.model

import java.io.Serializable

/**
 * Serializable; display and value are kept as two separate strings.
 */
data class IntimationSlotData(
    val display: String,
    val value: String
) : Serializable
