package com.ixbelio.android.pojo

import android.os.Parcel
import android.os.Parcelable

/** One Fitternity session booking: the centre, the service and the session's epoch window. */
data class BookingDetails(
    val book_trail_id: String?,
    val service_id: Int,
    val service_name: String?,
    val center_name: String?,
    val center_address: String?,
    val center_image: String?,
    val epoch_start_time: Int?,
    val epoch_end_time: Int?,
    val session_unlocked: Int,
    val status: String? = null
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as Int?,
        parcel.readValue(Int::class.java.classLoader) as Int?,
        parcel.readInt(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(book_trail_id)
        parcel.writeInt(service_id)
        parcel.writeString(service_name)
        parcel.writeString(center_name)
        parcel.writeString(center_address)
        parcel.writeString(center_image)
        parcel.writeValue(epoch_start_time)
        parcel.writeValue(epoch_end_time)
        parcel.writeInt(session_unlocked)
        parcel.writeString(status)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<BookingDetails> {
        override fun createFromParcel(parcel: Parcel): BookingDetails = BookingDetails(parcel)
        override fun newArray(size: Int): Array<BookingDetails?> = arrayOfNulls(size)
    }
}
