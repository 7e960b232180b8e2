package com.melsania.helper.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class LabsFeedbackInfo(
    var orderId: Int,
    var testName: String? = null,
    var event: String? = null,
    var createdAt: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match the reads in createFromParcel: orderId, then testName, event,
     * createdAt.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(orderId)
        dest.writeString(testName)
        dest.writeString(event)
        dest.writeString(createdAt)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LabsFeedbackInfo> =
            object : Parcelable.Creator<LabsFeedbackInfo> {
                // Read in the same order writeToParcel writes, or the strings land in the wrong
                // fields.
                override fun createFromParcel(parcel: Parcel): LabsFeedbackInfo {
                    return LabsFeedbackInfo(
                        parcel.readInt(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString()
                    )
                }

                override fun newArray(size: Int): Array<LabsFeedbackInfo?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
