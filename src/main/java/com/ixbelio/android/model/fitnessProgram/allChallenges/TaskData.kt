package com.ixbelio.android.model.fitnessProgram.allChallenges

import android.os.Parcel
import android.os.Parcelable

data class TaskData(
    val progress: Float? = null,
    val remaining: Float? = null,
    val target: String? = null,
    val remainingText: String? = "logs",
    val modalRemainingText: String? = "logs",
    val dateLogs: List<DateLogs>? = null
):Parcelable {
    /**
     * Mirrors writeToParcel: two flagged floats, three strings, then a flagged list.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { if (it == 0) null else parcel.readFloat() },
        parcel.readInt().let { if (it == 0) null else parcel.readFloat() },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt().let { size -> ArrayList<DateLogs>(size).apply {
            repeat(size) { _ ->     add(DateLogs.CREATOR.createFromParcel(parcel)) }
        } }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (progress == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(progress)
        }
        if (remaining == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(remaining)
        }
        parcel.writeString(target)
        parcel.writeString(remainingText)
        parcel.writeString(modalRemainingText)
        if (dateLogs == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The count must come before the elements because the reader loops on it.
            parcel.writeInt(dateLogs.size)
            dateLogs.forEach { dateLog ->
                dateLog.writeToParcel(parcel, flags);
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TaskData> {
        override fun createFromParcel(parcel: Parcel): TaskData {
            return TaskData(parcel)
        }

        override fun newArray(size: Int): Array<TaskData?> {
            return arrayOfNulls(size)
        }
    }
}
