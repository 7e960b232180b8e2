package com.ixbelio.android.model

import android.os.Parcel
import android.os.Parcelable

data class ContactInfo(
    val active: Int,
    val contactId: Int,
    val emergencyContact: Long,
    val name: String,
    val relation: String,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields must be written in the same order createFromParcel reads them, or every later field
     * is read wrong.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(active)
        out.writeInt(contactId)
        out.writeLong(emergencyContact)
        out.writeString(name)
        out.writeString(relation)
    }

    class Creator : Parcelable.Creator<ContactInfo> {
        override fun createFromParcel(parcel: Parcel): ContactInfo {
            return ContactInfo(
                active = parcel.readInt(),
                contactId = parcel.readInt(),
                emergencyContact = parcel.readLong(),
                name = parcel.readString()!!,
                relation = parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<ContactInfo?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        /**
         * JvmField makes CREATOR a static field, which Android looks up by that name when
         * unparcelling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ContactInfo> = Creator()
    }
}
