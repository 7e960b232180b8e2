package com.ixbelio.android.Adapter.consultation_slot_adapter

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class Time(
    var slotId: Int? = 0,
    var startTime: Int? = 0,
    val time: String?,
    val showTime: String? = time,
    var isSelectedByUser: Boolean?,
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Time> = TimeParcelCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each nullable Int is written as a 0/1 presence flag, then the value only when present;
     * createFromParcel reads in exactly this order.
     */
    override fun writeToParcel(out: Parcel, i: Int) {
        if (slotId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(slotId!!)
        }
        if (startTime == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(startTime!!)
        }

        out.writeString(time)
        out.writeString(showTime)
        // Stored as flag then value: true becomes 1,1, false becomes 1,0, and null becomes a
        // single 0.
        if (isSelectedByUser == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (isSelectedByUser == true) 1 else 0)
        }
    }

    class TimeParcelCreator : Parcelable.Creator<Time> {
        override fun createFromParcel(parcel: Parcel): Time {
            // Arguments run left to right, so each presence flag is read before its value.
            return Time(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            )
        }

        override fun newArray(size: Int): Array<Time?> {
            return arrayOfNulls(size)
        }
    }
}
