package com.example.labs_packages.activity

import androidx.annotation.Keep

@Keep
internal enum class MiddleCircle {
    COMPLETED, PROCESSING, UPCOMING
}
