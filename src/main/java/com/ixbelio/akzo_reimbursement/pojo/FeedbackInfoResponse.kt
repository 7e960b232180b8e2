package com.ixbelio.akzo_reimbursement.pojo

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class FeedbackInfoResponse(
    val claimInfo: ClaimInfoX?,
    val feedbackInfo: List<FeedbackInfo>?,
    val message: String,
    val errorMessage: String?
) : Parcelable {
    /**
     * Fields are read in exactly the order writeToParcel writes them. Each nullable object is
     * preceded by an int flag, where 0 means null.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else ClaimInfoX.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else {
            // Items are stored as Serializable after their count
            val size = parcel.readInt()
            val list = ArrayList<FeedbackInfo>(size)
            for (i in 0 until size) {
                list.add(parcel.readSerializable() as FeedbackInfo)
            }
            list
        },
        parcel.readString() ?: "",
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (claimInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            claimInfo.writeToParcel(parcel, flags)
        }
        if (feedbackInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The count goes before the items so the reader knows how many to read back. An empty
            // list writes flag 1 and count 0.
            parcel.writeInt(feedbackInfo.size)
            for (info in feedbackInfo) {
                parcel.writeSerializable(info)
            }
        }
        parcel.writeString(message)
        parcel.writeString(errorMessage)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so Android finds it as the static Parcelable creator field.
     */
    companion object CREATOR : Parcelable.Creator<FeedbackInfoResponse> {
        override fun createFromParcel(parcel: Parcel): FeedbackInfoResponse {
            return FeedbackInfoResponse(parcel)
        }

        override fun newArray(size: Int): Array<FeedbackInfoResponse?> {
            return arrayOfNulls(size)
        }
    }
}
