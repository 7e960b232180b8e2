package com.ixbelio.android.model.fitnessProgram

import android.os.Parcel
import android.os.Parcelable

data class PreviewImage(val url: String, val height: String?, val width: String?) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match the private constructor's read order: url, height, then width.
     */
    override fun writeToParcel(parcel: Parcel, flag: Int) {
        parcel.writeString(url)
        parcel.writeString(height)
        parcel.writeString(width)
    }

    companion object CREATOR : Parcelable.Creator<PreviewImage> {
        override fun createFromParcel(parcel: Parcel): PreviewImage {
            return PreviewImage(parcel)
        }

        override fun newArray(size: Int): Array<PreviewImage?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * url is read with !!, so a parcel holding a null url throws NullPointerException.
     */
    private constructor(parcel: Parcel) : this(
        url = parcel.readString()!!,
        height = parcel.readString(),
        width = parcel.readString(),
    )
}
