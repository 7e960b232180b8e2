package com.ixbelio.android.model.fitnessProgram

import android.os.Parcel
import android.os.Parcelable

data class SelectWatchModel(
    val deviceId: Int,
    val image: String,
    val brandName: String,
    val deviceName: String,
    val deviceAmount: String
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are written in exactly the order the private constructor reads them. Reordering
     * either side misaligns every later field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(deviceId)
        parcel.writeString(image)
        parcel.writeString(brandName)
        parcel.writeString(deviceName)
        parcel.writeString(deviceAmount)
    }

    companion object CREATOR : Parcelable.Creator<SelectWatchModel> {
        override fun createFromParcel(parcel: Parcel): SelectWatchModel {
            return SelectWatchModel(parcel)
        }

        override fun newArray(size: Int): Array<SelectWatchModel?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Each string is read with !!, so any null string in the parcel throws NullPointerException.
     */
    private constructor(parcel: Parcel) : this(
        deviceId= parcel.readInt(),
        image = parcel.readString()!!,
        brandName = parcel.readString()!!,
        deviceName = parcel.readString()!!,
        deviceAmount = parcel.readString()!!

        )
}
