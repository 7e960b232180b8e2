package com.ixbelio.akzo_reimbursement.pojo

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class ClaimDocumentItems(
    var reimbursementId: Int,
    var invoiceItemsId: Int,
    var itemName: String,
    var approvedAmount: String,
    var itemPrice: String,
    var remarks: String?
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Field order here must match the reads in createFromParcel exactly; reordering one side
     * misreads every later field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(reimbursementId)
        parcel.writeInt(invoiceItemsId)
        parcel.writeString(itemName)
        parcel.writeString(approvedAmount)
        parcel.writeString(itemPrice)
        parcel.writeString(remarks)
    }

    companion object CREATOR : Parcelable.Creator<ClaimDocumentItems> {
        /**
         * The !! reads throw if a required string came back null; only remarks may round-trip as
         * null.
         */
        override fun createFromParcel(parcel: Parcel): ClaimDocumentItems {
            return ClaimDocumentItems(
                reimbursementId = parcel.readInt(),
                invoiceItemsId = parcel.readInt(),
                itemName = parcel.readString()!!,
                approvedAmount = parcel.readString()!!,
                itemPrice = parcel.readString()!!,
                remarks = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ClaimDocumentItems?> {
            return arrayOfNulls(size)
        }
    }
}
