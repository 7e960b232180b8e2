package com.ixbelio.android.model.otpModel

import androidx.annotation.Keep

@Keep
data class OTP(
    val phone: String,
    var countryCode: Int,
    var encData: String?,
    var platform: String = "ANDROID"
)
