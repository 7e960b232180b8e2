package com.melsania.reimbursement.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class ClaimBill(
    var billId: Long,
    var invoiceAmount: Double,
    var payableAmount: Double,
    var remarks: String?,
    var name: String
) : Parcelable {

    /**
     * The write order must match the reads in createFromParcel exactly. Reordering either side
     * assigns values to the wrong fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(billId)
        parcel.writeDouble(invoiceAmount)
        parcel.writeDouble(payableAmount)
        parcel.writeString(remarks)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ClaimBill> {
        override fun createFromParcel(parcel: Parcel): ClaimBill {
            // name is never null when written, so !! only throws on a parcel that writeToParcel
            // did not produce.
            return ClaimBill(
                parcel.readLong(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readString(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ClaimBill?> {
            return arrayOfNulls(size)
        }
    }


}
