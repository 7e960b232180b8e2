package com.ixbelio.android.Adapter.offline

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class OfflineSlot(
    var slotId: Int,
    val time: String,
    val showTime: String,
    var isSelectedByUser: Boolean,
    var label: String,
    val timingsId: Int,

    val slotKey: String?,
    val useExactSlot: Boolean

) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OfflineSlot> = OfflineSlotParcelCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Field order must match createFromParcel exactly, because the parcel stores no field names.
     */
    override fun writeToParcel(out: Parcel, i: Int) {
        out.writeInt(slotId)
        out.writeString(time)
        out.writeString(showTime)
        // Booleans travel as ints, and any nonzero value reads back as true.
        out.writeInt(if (isSelectedByUser) 1 else 0)
        out.writeString(label)

        out.writeInt(timingsId)

        out.writeString(slotKey)
        out.writeInt(if (useExactSlot) 1 else 0)
    }

    class OfflineSlotParcelCreator : Parcelable.Creator<OfflineSlot> {
        override fun createFromParcel(parcel: Parcel): OfflineSlot {
            return OfflineSlot(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,

                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<OfflineSlot?> {
            return arrayOfNulls(size)
        }
    }
}
