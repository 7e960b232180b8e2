package com.example.labs_packages.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class Time(
    val enabled: Boolean,
    val endTime: Int,
    val label: String,
    val slotId: Int,
    val startTime: Int,
    var isSelectedByUser: Boolean,

    var amount: Int = 0,
    var finderId: Int = 0,
    var ratecard_id: Int = 0,
    var slot_time: String = "",
    var epochStartTime: Int = 0,
    var epochEndTime: Int = 0

    ):Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Write order must match createFromParcel exactly, because the parcel stores no field names
     * and a swap misreads values.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        // Booleans are written as ints, 1 or 0, and read back with any nonzero value as true.
        out.writeInt(if (enabled) 1 else 0)
        out.writeInt(endTime)
        out.writeString(label)
        out.writeInt(slotId)
        out.writeInt(startTime)
        out.writeInt(if (isSelectedByUser == true) 1 else 0)
        out.writeInt(amount)
        out.writeInt(finderId)
        out.writeInt(ratecard_id)
        out.writeString(slot_time)
        out.writeInt(epochStartTime)
        out.writeInt(epochEndTime)
    }
    class TimeCreator: Parcelable.Creator<Time>{
        override fun createFromParcel(parcel: Parcel): Time {
            // readString()!! throws on a null string; writeToParcel only writes the non-null label
            // and slot_time.
            return Time(
                enabled = parcel.readInt() != 0,
                endTime = parcel.readInt(),
                label = parcel.readString()!!,
                slotId = parcel.readInt(),
                startTime = parcel.readInt(),
                isSelectedByUser = parcel.readInt() != 0 ,
                amount = parcel.readInt(),
                finderId = parcel.readInt(),
                ratecard_id = parcel.readInt(),
                slot_time = parcel.readString()!!,
                epochStartTime = parcel.readInt(),
                epochEndTime = parcel.readInt(),
            )
        }

        override fun newArray(size: Int): Array<Time?> {
            return arrayOfNulls(size)
        }

    }
    companion object{
        @JvmField val CREATOR: Parcelable.Creator<Time> = TimeCreator()
    }
}
