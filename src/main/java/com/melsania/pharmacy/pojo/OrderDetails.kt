package com.melsania.pharmacy.pojo

import androidx.annotation.Keep
import java.io.Serializable

/**
 * Serializing an instance fails unless Order, PharmacyDetail, DeliveryDetails and AddressDetail
 * are Serializable too.
 */
@Keep
data class OrderDetails(
    val address: String,
    val message: String,
    val orders: List<Order>,
    val patientName: String,
    val errorMessage : String,
    val pharmacyDetails: List<PharmacyDetail>?,  // Nullable list, which can be null
    val deliveryDetails: DeliveryDetails?,
    val addressDetails:List<AddressDetail>?
):Serializable
