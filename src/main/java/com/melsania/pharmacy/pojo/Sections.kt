package com.melsania.pharmacy.pojo

import androidx.annotation.Keep

/**
 * discountAmount and userPayable are Float here, not Double as in Result.
 */
@Keep
data class Sections(
    val orders: List<Order>,
    val sectionTitle: String,
    val selected: Boolean,
    val selectionKey: String,
    val discountLabel: String,
    val discountType: String,
    val discountAmount: Float,
    val userPayable: Float
)
