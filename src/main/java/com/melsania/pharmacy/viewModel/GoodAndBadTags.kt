package com.melsania.pharmacy.viewModel

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

@Keep
data class GoodAndBadTags(
    val reason: String,
    val reason_type: String
) : Parcelable {
    /**
     * Declared outside the constructor, so equals, hashCode, copy and the parcel all ignore it; an
     * unparcelled tag starts unselected.
     */
    var isSelected: MutableState<Boolean> = mutableStateOf(false)

    class TagParcelCreator : Parcelable.Creator<GoodAndBadTags> {
        override fun createFromParcel(parcel: Parcel): GoodAndBadTags {
            // Reads in the same order writeToParcel writes; a null string throws here.
            return GoodAndBadTags(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<GoodAndBadTags?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GoodAndBadTags> = TagParcelCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(reason)
        out.writeString(reason_type)
    }
}
