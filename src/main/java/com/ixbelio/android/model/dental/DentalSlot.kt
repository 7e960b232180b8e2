package com.ixbelio.android.model.dental

import android.os.Parcel
import android.os.Parcelable

data class DentalSlot(
    val slot: String,
    val slotId: Int,
    val isSelected: Boolean
) : Parcelable {

    /**
     * Write order must match the reads in createFromParcel; reordering either side mixes up slot,
     * slotId and isSelected.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(slot)
        parcel.writeInt(slotId)
        // Stored as 1 or 0; read back as true for any nonzero int.
        parcel.writeInt(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DentalSlot> {
        override fun createFromParcel(parcel: Parcel): DentalSlot {
            return DentalSlot(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<DentalSlot?> {
            return arrayOfNulls(size)
        }
    }

}
