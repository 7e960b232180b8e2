package com.melsania.helper.model

import androidx.annotation.Keep

/**
 * Kept so main_text and secondary_text keep their exact names after shrinking.
 */
@Keep
data class StructuredFormatting(
    val main_text: String,
    val secondary_text: String
)
