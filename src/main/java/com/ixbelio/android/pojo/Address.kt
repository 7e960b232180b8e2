package com.ixbelio.android.pojo

/**
 * pincode is an Int, so any leading zeros are lost.
 */
data class Address(
    val landmark: String,
    val line1: String,
    val line2: String,
    val line3: String,
    val location: String,
    val pincode: Int
)
