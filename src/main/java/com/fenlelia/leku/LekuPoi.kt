package com.fenlelia.leku

import android.location.Location
import android.os.Parcel
import android.os.Parcelable

class LekuPoi : Parcelable {
    var id: String
    var location: Location
    var title: String
    /**
     * Not set by the public constructor, so it stays empty until assigned. It is still parcelled
     * like the other fields.
     */
    var address: String = ""

    constructor(id: String, title: String, location: Location) {
        this.id = id
        this.location = location
        this.title = title
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "LekuPoi{" +
            "id='" + id + '\'' +
            ", location=" + location +
            ", title='" + title + '\'' +
            ", address='" + address + '\'' +
            '}'
    }

    // Parcelling part
    private constructor(`in`: Parcel) {
        // Reads fields in exactly the order writeToParcel writes them: id, location, title,
        // address. Each !! throws if the parcel holds null for that field.
        id = `in`.readString()!!
        location = `in`.readParcelable<Location>(Location::class.java.classLoader)!!
        title = `in`.readString()!!
        address = `in`.readString()!!
    }

    /**
     * The write order must match the reading constructor field by field.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeParcelable(location, flags)
        dest.writeString(title)
        dest.writeString(address)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LekuPoi> = object : Parcelable.Creator<LekuPoi> {
            override fun createFromParcel(source: Parcel): LekuPoi {
                return LekuPoi(source)
            }

            override fun newArray(size: Int): Array<LekuPoi?> {
                return arrayOfNulls(size)
            }
        }
    }
}
