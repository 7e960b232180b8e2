package com.melsania.helper.model

import androidx.annotation.Keep

/**
 * Kept from shrinking, so the offset and length names stay intact.
 */
@Keep
data class MainTextMatchedSubstring(
    val length: Int,
    val offset: Int
)
