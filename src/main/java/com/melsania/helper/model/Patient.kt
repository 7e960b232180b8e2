package com.melsania.helper.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class Patient(
    val age: Int,
    val gender: String,
    val name: String,
    var patientId: Int?,
    val phone: String,
    val self: Int?,
    val relativeId: Int?,
    val reimbursment: Boolean,
    val userPhone: Long? = null,
    val patientName: String? = null,
    val patientGender: String? = null,
):Parcelable{
    override fun describeContents(): Int {
        return 0;
    }

    // Nullable values are written as a presence flag (0 or 1) followed by the value when present
    override fun writeToParcel(out: Parcel, i: Int) {
        out.writeInt(age)
        out.writeString(gender)
        out.writeString(name)
        patientId.let { if (it == null) out.writeInt(0) else { out.writeInt(1); out.writeInt(it) } }
        out.writeString(phone)
        self.let { if (it == null) out.writeInt(0) else { out.writeInt(1); out.writeInt(it) } }
        relativeId.let { if (it == null) out.writeInt(0) else { out.writeInt(1); out.writeInt(it) } }
        out.writeInt(if (reimbursment) 1 else 0)
        userPhone.let { if (it == null) out.writeInt(0) else { out.writeInt(1); out.writeLong(it) } }
        out.writeString(patientName)
        out.writeString(patientGender)
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Adding or reordering a field
     * means changing both, or every later value is misread.
     */
    class PatientCreator : Parcelable.Creator<Patient> {
        override fun createFromParcel(`in`: Parcel): Patient {
            val age = `in`.readInt();
            // gender, name and phone are non-null, so a null here throws instead of building a
            // Patient.
            val gender = `in`.readString()!!;
            val name = `in`.readString()!!;
            val patientId = `in`.readInt().let{ if(it != 0) `in`.readInt() else null }
            val phone = `in`.readString()!!;
            val self = `in`.readInt().let{ if(it != 0) `in`.readInt() else null }
            val relativeId = `in`.readInt().let{if(it != 0) `in`.readInt() else null}
            val reimbursment = `in`.readInt() != 0;
            // userPhone was written with writeLong, so it must be read back with readLong.
            val userPhone = `in`.readInt().let{ if(it != 0) `in`.readLong() else null }
            val patientName = `in`.readString();
            val patientGender = `in`.readString();
            return Patient(age,gender,name,patientId,phone,self,relativeId,reimbursment,userPhone,patientName,patientGender)
        }

        override fun newArray(i: Int): Array<Patient?> {
            return arrayOfNulls(i)
        }

    }
    companion object{
        @JvmField
        val CREATOR: Parcelable.Creator<Patient> = PatientCreator()
    }
}
