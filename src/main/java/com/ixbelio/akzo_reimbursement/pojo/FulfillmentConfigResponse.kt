package com.ixbelio.akzo_reimbursement.pojo

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class FulfillmentConfigResponse(
    val chequeRequired: Boolean,
    val disclaimer: String,
    val message: String,
    val errorMessage: String?,
) : Parcelable {
    /**
     * Must match the writeToParcel order: flag int, disclaimer, message, errorMessage. A null read
     * for a non-null field becomes an empty string.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The Boolean travels as an int: 1 for true, 0 for false.
        parcel.writeInt(if (chequeRequired) 1 else 0)
        parcel.writeString(disclaimer)
        parcel.writeString(message)
        parcel.writeString(errorMessage)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FulfillmentConfigResponse> {
        override fun createFromParcel(parcel: Parcel): FulfillmentConfigResponse {
            return FulfillmentConfigResponse(parcel)
        }

        override fun newArray(size: Int): Array<FulfillmentConfigResponse?> {
            return arrayOfNulls(size)
        }
    }
}
