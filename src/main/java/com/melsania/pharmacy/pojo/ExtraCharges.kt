package com.melsania.pharmacy.pojo

import androidx.annotation.Keep

/**
 * Both label and value are non-null strings, so value holds text, not a number.
 */
@Keep
data class ExtraCharges(
    val label: String,
    val value: String
)
