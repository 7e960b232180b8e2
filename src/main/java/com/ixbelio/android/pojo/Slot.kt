package com.ixbelio.android.pojo

import android.os.Parcel
import android.os.Parcelable

/**
 * Parcelable so a slot, including the user's selection and enabled state, survives being passed
 * through an Intent or Bundle.
 */
data class Slot(
    val day: String,
    val end_time_minutes: Int,
    val formatted_date_time: String,
    val formatted_start_date_time_12hr: String,
    val personal_training: Boolean,
    val start_time: Int,
    val start_time_minutes: Int,
    val icon: String,
    val label: String,
    val slotId: Int,
    val timings: String,
    val timingsId: Int,
    var isSelectedByUser: Boolean = false,
    var isEnabled: Boolean = true
) : Parcelable {
    /**
     * Write order must match the constructor argument order read in createFromParcel; adding or
     * moving a field means changing both in step.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(day)
            writeInt(end_time_minutes)
            writeString(formatted_date_time)
            writeString(formatted_start_date_time_12hr)
            // Booleans travel as 1 or 0; the reader treats any non-zero int as true.
            writeInt(if (personal_training) 1 else 0)
            writeInt(start_time)
            writeInt(start_time_minutes)
            writeString(icon)
            writeString(label)
            writeInt(slotId)
            writeString(timings)
            writeInt(timingsId)
            writeInt(if (isSelectedByUser) 1 else 0)
            writeInt(if (isEnabled) 1 else 0)
        }
    }

    /**
     * 0 because no file descriptors are written.
     */
    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<Slot> {
        /**
         * Each string was written from a non-null property, so these !! reads hold for parcels
         * produced by writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel) =
            Slot(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )

        override fun newArray(size: Int): Array<Slot?> = arrayOfNulls(size)
    }
}
