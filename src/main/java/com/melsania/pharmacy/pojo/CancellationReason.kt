package com.melsania.pharmacy.pojo

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * @description data class - contains response details
 * @param created_at - string
 * @param id - integer
 * @param ph_partner_id - integer
 * @param reason_code - string
 * @param visit_app_cancel_reason - string
 * @param updated_at - string
 * */
@Keep
data class CancellationReason(
    val created_at: String,
    val id: Int,
    val ph_partner_id: Int,
    val reason_code: String,
    val visit_app_cancel_reason: String,
    val updated_at: String
) : Parcelable {
    /**
     * Declared outside the constructor, so it is left out of equals, hashCode, copy and the
     * parcel; an unparcelled or copied reason always starts unselected.
     */
    var isSelected: MutableState<Boolean> = mutableStateOf(false)
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        // Write order must match the reads in createFromParcel; swapping two writes of the same
        // type silently swaps their values.
        writeString(created_at)
        writeInt(id)
        writeInt(ph_partner_id)
        writeString(reason_code)
        writeString(visit_app_cancel_reason)
        writeString(updated_at)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<CancellationReason> {
        override fun createFromParcel(parcel: Parcel): CancellationReason = parcel.run {
            // Each non-null assertion throws if a null string was written.
            CancellationReason(
                            readString()!!,
                            readInt(),
                            readInt(),
                            readString()!!,
                            readString()!!,
                            readString()!!
            )
        }
        override fun newArray(size: Int): Array<CancellationReason?> = arrayOfNulls(size)
    }
}
