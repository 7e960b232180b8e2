package com.melsania.reimbursement.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class RoomType(val id: Int, val roomType: String) : Parcelable {
    companion object CREATOR : Parcelable.Creator<RoomType> {
        override fun createFromParcel(parcel: Parcel): RoomType {
            // Reads in the order writeToParcel writes, id then roomType; a null string throws here
            // instead of building a RoomType.
            return RoomType(parcel.readInt(), parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<RoomType?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(roomType)
    }
}
