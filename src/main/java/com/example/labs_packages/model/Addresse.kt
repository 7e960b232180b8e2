package com.example.labs_packages.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

/**
 * Parcelable is written by hand, so writeToParcel and CREATOR must keep the same field order and
 * types.
 */
@Keep
data class Addresse(
    val address: String,
    val addressId: Int?,
    val locality: String,
    val pincode: Int,
    val title: String,
    val serviceable: Boolean? = null,
    var lat: Double,
    var long: Double,
    var isLocationUpdated: Boolean
) : Parcelable{

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(address)
        // Nullable values are written as a presence flag followed by the value
        if (addressId == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(addressId)
        }
        writeString(locality)
        writeInt(pincode)
        writeString(title)
        // There are three states: flag 0 means null, otherwise flag 1 is followed by 1 for true or
        // 0 for false.
        if (serviceable == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if (serviceable) 1 else 0)
        }
        writeDouble(lat)
        writeDouble(long)
        writeInt((if (isLocationUpdated) 1 else 0))
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Addresse> = object : Parcelable.Creator<Addresse> {
            // Reads follow writeToParcel's order exactly, and each presence flag is read before
            // its value; a flag of 0 gives null.
            override fun createFromParcel(source: Parcel): Addresse = Addresse(
                source.readString()!!,
                if (source.readInt() == 0) null else source.readInt(),
                source.readString()!!,
                source.readInt(),
                source.readString()!!,
                if (source.readInt() != 0) source.readInt() != 0 else null,
                source.readDouble(),
                source.readDouble(),
                source.readInt() != 0
            )
            override fun newArray(size: Int): Array<Addresse?> = arrayOfNulls(size)
        }
    }
}
