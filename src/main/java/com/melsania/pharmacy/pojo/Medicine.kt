package com.melsania.pharmacy.pojo

import androidx.annotation.Keep

/**
 * amount becomes 0 only when omitted; an explicit null stays null.
 */
@Keep
data class Medicine (
    val name: String?,
    val amount: Int? = 0
)
