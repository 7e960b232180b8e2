package com.melsania.pharmacy.pojo

import androidx.annotation.Keep

/**
 * Only errorMessage has a default, so every other field must be passed, including the nullable
 * ones.
 */
@Keep
data class CartMedicine(
    val data: List<MedicineItem>,
    val message: String,
    val address: List<Addresse>?,
    val errorMessage: String? = null,
    val patient: Patient?,
    val prescriptionFile: List<PrescriptionFiles>?,
    val pickUpStores: List<PickUpStores>?,
    val isHomeDeliveryAvailable: Boolean,
    val totalAmount: Double,
    val deliveryCharge: Double,
    val walletDetails: WalletDetails,
    val orderSubTotal: Double,
    val orderDiscount: Double
)
