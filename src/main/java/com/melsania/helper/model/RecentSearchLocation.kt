package com.melsania.helper.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
class RecentSearchLocation(var id : Int =0,var keyWord : String ="") : Parcelable{

    override fun describeContents() = 0
    /**
     * Writes an Int then a String. createFromParcel must read them in exactly this order.
     */
    override fun writeToParcel(out : Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(keyWord)
    }

    class RecentSearchLocationCreator : Parcelable.Creator<RecentSearchLocation>{
        override fun createFromParcel(parcel: Parcel): RecentSearchLocation {
           // The !! throws on a null read. keyWord is non-null, so a non-null string is always
           // written.
           return RecentSearchLocation(parcel.readInt(),parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<RecentSearchLocation?> = arrayOfNulls(size)

    }

    companion object{
        @JvmField
        val CREATOR:Parcelable.Creator<RecentSearchLocation> = RecentSearchLocationCreator()
    }
}
