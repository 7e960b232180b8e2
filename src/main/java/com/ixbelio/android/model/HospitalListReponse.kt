package com.ixbelio.android.model

/**
 * errorMessage may be null, while message and centers are declared non-null.
 */
data class HospitalListReponse(
    val centers: List<OfflineConsultationHospital>,
    val message: String,
    val errorMessage: String?
)
