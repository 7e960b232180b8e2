package com.melsania.pharmacy.pojo

import androidx.annotation.Keep

/**
 * Only message and errorMessage may be null; orders and digitisationId are always set.
 */
@Keep
data class OrderStatusResponse(
    val message : String?,
    val orders : List<Order>,
    val errorMessage : String?,
    val digitisationId : Int
)
