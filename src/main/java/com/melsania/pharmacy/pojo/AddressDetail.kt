package com.melsania.pharmacy.pojo

import androidx.annotation.Keep

@Keep
data class AddressDetail(
    val addressId: Int,
    val userId: Int,
    val address: String,
    val pincode: Int,
    val locality: String,
    val city: String,
    val state: String,
    val lat: Double,
    val long: Double,
) {
    /**
     * Every field is listed by hand, so a new constructor property will not appear in this string
     * unless it is added here too.
     */
    override fun toString(): String {
        return ("AddressDetail(" +
                "addressId=$addressId, " +
                "userId=$userId, " +
                "address=$address, " +
                "pincode=$pincode, " +
                "locality=$locality, " +
                "city=$city, " +
                "state=$state, " +
                "lat=$lat, " +
                "long=$long)")
    }
}
