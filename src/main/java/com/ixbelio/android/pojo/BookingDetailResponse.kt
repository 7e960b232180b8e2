package com.ixbelio.android.pojo

import android.os.Parcel
import android.os.Parcelable

data class BookingDetailResponse(
    val status: String,
    val errorMessage: String?,
    val result: BookingDetails,
    var userInfo: FitternityUserInfo,
    var fitternitySessions: Boolean,
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BookingDetailResponse> = Creator()
    }

    class Creator : Parcelable.Creator<BookingDetailResponse> {
        override fun createFromParcel(parcel: Parcel): BookingDetailResponse {
            // Reads back in the order writeToParcel writes, so any change must touch both.
            return BookingDetailResponse(
                parcel.readString()!!,
                parcel.readString() as String?,
                BookingDetails.CREATOR.createFromParcel(parcel),
                FitternityUserInfo.CREATOR.createFromParcel(parcel),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<BookingDetailResponse?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(status)
        dest.writeString(errorMessage)
        result.writeToParcel(dest, flags)
        userInfo.writeToParcel(dest, flags)
        // Booleans are written as 1 or 0, and any nonzero value reads back as true.
        dest.writeInt(if (fitternitySessions) 1 else 0)
    }


}
