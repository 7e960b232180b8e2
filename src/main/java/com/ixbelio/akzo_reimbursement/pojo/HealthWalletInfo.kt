package com.ixbelio.akzo_reimbursement.pojo

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * Both balances are kept as strings and are never parsed here.
 */
@Keep
data class HealthWalletInfo(
    val totalBalance: String,
    val remainingBalance: String
) : Parcelable {
    /**
     * Reads in the same order writeToParcel writes. A null string read back becomes an empty
     * string.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: ""
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(totalBalance)
        parcel.writeString(remainingBalance)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HealthWalletInfo> {
        override fun createFromParcel(parcel: Parcel): HealthWalletInfo {
            return HealthWalletInfo(parcel)
        }

        override fun newArray(size: Int): Array<HealthWalletInfo?> {
            return arrayOfNulls(size)
        }
    }
}
