package com.melsania.pharmacy.pojo

import androidx.annotation.Keep

/**
 * Each flag stands alone; allowing one address action implies nothing about the others.
 */
@Keep
data class Config(
    val allowAddAddress: Boolean,
    val allowDeleteAddress: Boolean,
    val allowEditAddress: Boolean
)
