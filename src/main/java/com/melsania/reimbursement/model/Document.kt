package com.melsania.reimbursement.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class Document (
    val deficiencyId: Int,
    val fileUrl: String,
    val previewUrl: String,
    val type: String,
    val uploadId: Int
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(deficiencyId)
        out.writeString(fileUrl)
        out.writeString(previewUrl)
        out.writeString(type)
        out.writeInt(uploadId)
    }

    companion object CREATOR: Parcelable.Creator<Document> {
        override fun createFromParcel(`in`: Parcel): Document {
            // Arguments must match the order in writeToParcel exactly: an Int, three Strings, then
            // an Int. Any mismatch misreads the data or throws. The !! holds for Strings written
            // here.
            return Document(`in`.readInt(), `in`.readString()!!, `in`.readString()!!, `in`.readString()!!, `in`.readInt())
        }

        override fun newArray(size: Int): Array<Document?> {
            return arrayOfNulls(size)
        }
    }
}
