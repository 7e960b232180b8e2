package com.melsania.pharmacy.pojo

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class Addresse(
    val address: String,
    val addressId: Int?,
    val locality: String,
    val pincode: Int,
    val title: String,
    var isSelected: Boolean? = null,
    val isServiceable: Boolean,
    var isLocationUpdated: Boolean,
    var lat: Double? = null,
    var long: Double? = null,
    @Transient
    var updateAddress: Boolean = false,
    val deliveryOptionMsg: String? = null,
) : Parcelable {
    /**
     * This hand-written list includes updateAddress; keep it matched to the constructor when
     * properties change.
     */
    override fun toString(): String {
        return ("Addresse(" +
                "address=$address, " +
                "addressId=$addressId, " +
                "locality=$locality, " +
                "pincode=$pincode, " +
                "title=$title, " +
                "isSelected=$isSelected, " +
                "isServiceable=$isServiceable, " +
                "isLocationUpdated=$isLocationUpdated, " +
                "lat=$lat, " +
                "long=$long, " +
                "updateAddress=$updateAddress, "+
                "deliveryOptionMsg=$deliveryOptionMsg)")
    }
}
