package com.ixbelio.akzo_reimbursement.pojo

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class ClaimInfoX(
    val admissionDate: String?,
    val categoryName: String?,
    val claimAmount: String?,
    val patientInfo: PatientInfoX?,
    val procedureDate: String?,
    val procedureName: String?,
    val referenceId: Int?,
    val reimbursementId: Int?,
    val showUploadPrescription: Boolean?
): Parcelable{

    override fun describeContents(): Int {
        return 0
    }

    // Nullable values are preceded by a 0/1 presence flag
    override fun writeToParcel(out: Parcel, flags: Int) {
        // Strings need no presence flag here because writeString and readString carry null
        // themselves.
        out.writeString(admissionDate)
        out.writeString(categoryName)
        out.writeString(claimAmount)
        if (patientInfo == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The patient is written inline with no type tag, so it is read back only through
            // PatientInfoX.CREATOR at this exact position.
            patientInfo.writeToParcel(out, flags)
        }
        out.writeString(procedureDate)
        out.writeString(procedureName)
        if (referenceId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(referenceId)
        }
        if (reimbursementId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(reimbursementId)
        }
        if (showUploadPrescription == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // A present Boolean takes two ints: the flag, then 1 for true or 0 for false.
            out.writeInt(if (showUploadPrescription) 1 else 0)
        }
    }

    companion object{
        @JvmField val CREATOR = ClaimInfoXCreator()
    }

    class ClaimInfoXCreator: Parcelable.Creator<ClaimInfoX> {
        override fun createFromParcel(parcel: Parcel): ClaimInfoX {
            // Reads must follow the write order exactly, one per field. Reordering either side
            // shifts every later value.
            return ClaimInfoX(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else PatientInfoX.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<ClaimInfoX?> = arrayOfNulls(size)
    }
}
