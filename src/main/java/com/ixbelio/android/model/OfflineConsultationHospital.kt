package com.ixbelio.android.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OfflineConsultationHospital(
    val distance: Double,
    val id: Int,
    val locality: String?,
    val name: String,
    val profileImg: String?,
    val anyDoctorFlow: Int
) : Parcelable
