package com.ixbelio.android.model

import androidx.annotation.Keep

@Keep
data class ResponsePopup(
    var message: String,
    var showPopup: Boolean,
    var label: String,
    var logo: String,
    val popUpCardData: List<PopUpCardData>?
)
