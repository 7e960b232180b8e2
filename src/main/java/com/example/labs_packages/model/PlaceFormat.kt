package com.example.labs_packages.model

import androidx.annotation.Keep

@Keep
data class PlaceFormat(
    var main_text: String?,
    var secondary_text: String?,
)
