package com.ixbelio.android.pojo

import android.os.Parcel
import android.os.Parcelable

data class FitternityUserInfo(
    val `userName`: String?,
    val `userEmail`: String?,
    val `userPhone`: Long?
) : android.os.Parcelable {
    /**
     * Reads must mirror writeToParcel's order: name, email, then an int marker; 0 means no phone,
     * otherwise a Long follows.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readLong()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(userName)
        parcel.writeString(userEmail)

        // A nullable Long has no null form in a parcel, so the 0/1 marker lets the reader tell
        // null apart from a number.
        if (userPhone == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(userPhone)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : android.os.Parcelable.Creator<FitternityUserInfo> {
        override fun createFromParcel(parcel: Parcel): FitternityUserInfo {
            return FitternityUserInfo(parcel)
        }

        override fun newArray(size: Int): Array<FitternityUserInfo?> {
            return arrayOfNulls(size)
        }
    }
}
