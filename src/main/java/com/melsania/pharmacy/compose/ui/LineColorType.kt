package com.melsania.pharmacy.compose.ui

import androidx.annotation.Keep

@Keep
enum class LineColorType {
    GREY,
    BLUE,
    TRANSPARENT,ORANGE
}
