package com.ixbelio.android.Adapter

import androidx.annotation.Keep

@Keep
enum class LineColorType {
    GREY,
    BLUE,
    TRANSPARENT
}
