package com.ixbelio.android.activity

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class SlotData(
    var amount: Int,
    var finderId: Int,
    var rateCardId: Int,
    var scheduleDate: String,
    var scheduleSlot: String,
    var serviceId: Int,
    var serviceName: String,
    var epochStartTime: Int,
    var epochEndTime: Int,
    var centerName: String,
    var centerAddress: String,
    var centerPhoto: String?,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Parcel data is positional, so this write order must stay in step with the reads in
     * createFromParcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(amount)
        out.writeInt(finderId)
        out.writeInt(rateCardId)
        out.writeString(scheduleDate)
        out.writeString(scheduleSlot)
        out.writeInt(serviceId)
        out.writeString(serviceName)
        out.writeInt(epochStartTime)
        out.writeInt(epochEndTime)
        out.writeString(centerName)
        out.writeString(centerAddress)
        out.writeString(centerPhoto)


    }

    class SlotCreator : Parcelable.Creator<SlotData> {
        override fun createFromParcel(source: Parcel): SlotData {
            return SlotData(
                source.readInt(),
                source.readInt(),
                source.readInt(),
                source.readString()!!,
                source.readString()!!,
                source.readInt(),
                source.readString()!!,
                source.readInt(),
                source.readInt(),
                source.readString()!!,
                source.readString()!!,
                source.readString()
            )
        }

        override fun newArray(size: Int): Array<SlotData?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SlotData> = SlotCreator()
    }
}
