package com.ixbelio.android.model

import androidx.annotation.Keep

@Keep
data class NewApiResponse(
    val message: String?,
    val userInfo: AxisUserInfo?,
    val token: String?,
    val screen: String,
    val errMessage: String?
)
