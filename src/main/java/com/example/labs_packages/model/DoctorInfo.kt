package com.example.labs_packages.model

import androidx.annotation.Keep
import com.ixbelio.android.model.ResponseTime

/**
 * expYears is a String, so convert it before any numeric comparison.
 */
@Keep
data class DoctorInfo(
    val name: String,
    val profileImg: String,
    val qualification: String,
    val centerAddress: String,
    val centerName: String,
    val expYears: String,
    val responseTime: ResponseTime
)
