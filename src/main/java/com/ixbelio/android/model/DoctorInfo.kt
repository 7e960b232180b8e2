package com.ixbelio.android.model

/**
 * expYears is kept as a String; response time comes both structured and as text.
 */
data class DoctorInfo(
    val name: String,
    val profileImg: String,
    val qualification: String,
    val centerAddress: String,
    val centerName: String,
    val expYears: String,
    val responseTime: ResponseTime,
    val responseTimeText: String,
    val doctorName: String,
    val verticalName: String,
    val organizations: String,
)
