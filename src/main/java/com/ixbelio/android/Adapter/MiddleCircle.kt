package com.ixbelio.android.Adapter

import androidx.annotation.Keep

@Keep
enum class MiddleCircle {
    COMPLETED,
    PROCESSING,
    UPCOMING,
    NONE,
    GREENTICK,
    CROSS
}
