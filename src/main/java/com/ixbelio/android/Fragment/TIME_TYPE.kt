package com.ixbelio.android.Fragment

import androidx.annotation.Keep

@Keep
enum class TIME_TYPE {
    MORNING, AFTERNOON, EVENING
}
