package com.ixbelio.android.pojo

import androidx.annotation.Keep

@Keep
data class InviteNow(
    val text: String,
    val link: String,
    val image: String?
)
