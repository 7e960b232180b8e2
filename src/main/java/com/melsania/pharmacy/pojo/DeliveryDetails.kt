package com.melsania.pharmacy.pojo

import androidx.annotation.Keep

/**
 * All four fields are nullable, so callers must handle any missing delivery detail.
 */
@Keep
data class DeliveryDetails(
    val trackingLink: String?,
    val deliveryPersonName: String?,
    val deliveryPersonNumber: String?,
    val expectedDeliveryDate: String?
)
