package com.example.labs_packages.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class Slot(
	val date: String,
	val day: Int,
	var enabled: Boolean,
	val label: String,
	val time: List<Time>
) : Parcelable {
	override fun describeContents(): Int = 0

	/**
	 * Write order must match createFromParcel field for field; time goes out as a count followed
	 * by each element.
	 */
	override fun writeToParcel(out: Parcel, flags: Int) {
		out.writeString(date)
		out.writeInt(day)
		out.writeInt(if (enabled) 1 else 0)
		out.writeString(label)
		out.writeInt(time.size)
		time.forEach { it.writeToParcel(out, flags) }
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<Slot> = object : Parcelable.Creator<Slot> {
			override fun createFromParcel(parcel: Parcel): Slot {
				// readString can return null; !! throws instead of building a Slot with a null
				// date or label.
				val date = parcel.readString()!!
				val day = parcel.readInt()
				val enabled = parcel.readInt() != 0
				val label = parcel.readString()!!
				val timeCount = parcel.readInt()
				val time = List(timeCount) { Time.CREATOR.createFromParcel(parcel) }
				return Slot(
					date = date,
					day = day,
					enabled = enabled,
					label = label,
					time = time
				)
			}

			override fun newArray(size: Int): Array<Slot?> = arrayOfNulls(size)
		}
	}
}
