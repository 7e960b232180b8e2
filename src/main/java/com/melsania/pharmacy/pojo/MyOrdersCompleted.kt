package com.melsania.pharmacy.pojo

import androidx.annotation.Keep

/**
 * Every field defaults to null, so an instance can be built with no arguments.
 */
@Keep
data class MyOrdersCompleted(
    val name: String? = null,
    val hospitalName: String? = null,
    val orderId: String? = null,
    val orderIdDesc: String? = null,
    val orderDate: String? = null,
    val orderTime: String? = null,
    val prescribedMedicine: String? = null,
    val prescribedMedicineDesc: String? = null
)
