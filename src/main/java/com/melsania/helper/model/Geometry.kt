package com.melsania.helper.model

import androidx.annotation.Keep

@Keep
data class Geometry(
    val location: Location
)
