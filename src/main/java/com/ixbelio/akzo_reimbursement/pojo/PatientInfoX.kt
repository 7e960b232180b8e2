package com.ixbelio.akzo_reimbursement.pojo

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class PatientInfoX(
    val email: String?,
    val name: String?,
    val phone: Long
):Parcelable {
	override fun describeContents() = 0

	/**
	 * Write order must match the read order in createFromParcel: email, name, phone.
	 */
	override fun writeToParcel(out: Parcel, flags: Int) {
		out.writeString(email)
		out.writeString(name)
		out.writeLong(phone)
	}

	class PatientInfoXCreator : Parcelable.Creator<PatientInfoX> {
		override fun createFromParcel(parcel: Parcel) = PatientInfoX(
			parcel.readString(),
			parcel.readString(),
			parcel.readLong()
		)

		override fun newArray(size: Int) = arrayOfNulls<PatientInfoX>(size)
	}

	companion object {
		@JvmField val CREATOR: Parcelable.Creator<PatientInfoX> = PatientInfoXCreator()
	}
}
