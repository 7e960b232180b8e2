package com.ixbelio.android.model

import android.os.Parcel
import android.os.Parcelable

data class SlotData(
    val end_title: String,
    val id: Int,
    val start_title: String,
    val isSelected: Boolean
) : Parcelable {

    /**
     * Write order must match createFromParcel exactly; reordering either side misreads the parcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(end_title)
        parcel.writeInt(id)
        parcel.writeString(start_title)
        // The Boolean is stored as an int, 1 for true, 0 for false.
        parcel.writeInt(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SlotData> {
        override fun createFromParcel(parcel: Parcel): SlotData {
            return SlotData(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<SlotData?> {
            return arrayOfNulls(size)
        }
    }

}
