package com.example.labs_packages.model

import androidx.annotation.Keep

/**
 * Prices mix types: cost is Float, amount is Int, and mrp, postDiscountPrice and price are String.
 * The type, addOnId, labId and addOnTests fields may be null.
 */
@Keep
data class Items(val bookingCode: String,
                 val cartItemId: Int,
                 val cost: Float,
                 val mrp: String,
                 val name: String,
                 val packageId: Int,
                 val postDiscountPrice: String,
                 val type:String?,
                 val addOnId:Int?,
                 val packageName: String,
                 val labId: Int?,
                 val amount: Int,
                 val labName: String,
                 val price: String,
                 val addOnTests: List<AddOnTest>?)
