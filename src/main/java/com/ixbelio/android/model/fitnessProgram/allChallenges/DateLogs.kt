package com.ixbelio.android.model.fitnessProgram.allChallenges

import android.os.Parcel
import android.os.Parcelable

data class DateLogs(
    val date: String? = null,
    val isFutureDate: Boolean = false,
    val completed: Boolean = false,
    val showProgress: Boolean = false,
    val day: String? = null,
    val isToday: Boolean = false,
    val target: String? = null,
    val progress: Float? = null,
    val remainingSteps: Float? = null,

    ): Parcelable {
    companion object {
        /**
         * Exposes CREATOR as a static field, which the Parcelable framework looks up by name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<DateLogs> = object : Parcelable.Creator<DateLogs> {
            // Booleans are read back as nonzero ints, mirroring the 1/0 written in writeToParcel.
            override fun createFromParcel(parcel: Parcel): DateLogs {
                // Nullable floats are read as a presence flag followed by the value
                return DateLogs(
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readFloat(),
                    if (parcel.readInt() == 0) null else parcel.readFloat()
                )
            }

            override fun newArray(size: Int): Array<DateLogs?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Write order must match the read order in createFromParcel exactly. Adding, removing or
     * reordering a field means changing both, or later fields are read from the wrong bytes.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(date)
        parcel.writeInt(if (isFutureDate) 1 else 0)
        parcel.writeInt(if (completed) 1 else 0)
        parcel.writeInt(if (showProgress) 1 else 0)
        parcel.writeString(day)
        parcel.writeInt(if (isToday) 1 else 0)
        parcel.writeString(target)
        // Nullable floats are written as a presence flag followed by the value
        if (progress == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(progress)
        }
        if (remainingSteps == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(remainingSteps)
        }
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

}
