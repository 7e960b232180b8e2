package com.melsania.reimbursement.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class Diagnosis(var code: String, var name: String): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(code)
        out.writeString(name)
    }

    companion object CREATOR: Parcelable.Creator<Diagnosis> {
        override fun createFromParcel(`in`: Parcel): Diagnosis {
            // Reads must follow the order in writeToParcel: code, then name. The !! holds because
            // both values are written as non-null Strings.
            return Diagnosis(`in`.readString()!!, `in`.readString()!!)
        }

        override fun newArray(size: Int): Array<Diagnosis?> {
            return arrayOfNulls(size)
        }
    }
}
