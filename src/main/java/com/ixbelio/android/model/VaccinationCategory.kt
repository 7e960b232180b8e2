package com.ixbelio.android.model

import android.os.Parcel
import android.os.Parcelable

data class VaccinationCategory(
    val name : String,
    val id : Int
):Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Write order (name, then id) must match the read order in createFromParcel, or the fields
     * come back misread.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeString(name)
            writeInt(id)
        }
    }

    companion object CREATOR : Parcelable.Creator<VaccinationCategory> {
        override fun createFromParcel(parcel: Parcel): VaccinationCategory {
            // readString() may return null; the !! throws rather than building a category without
            // a name.
            return VaccinationCategory(
                name = parcel.readString()!!,
                id = parcel.readInt(),
            )
        }

        override fun newArray(size: Int): Array<VaccinationCategory?> {
            return arrayOfNulls(size)
        }
    }
}
