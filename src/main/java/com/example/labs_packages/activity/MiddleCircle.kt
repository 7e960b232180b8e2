package com.example.labs_packages.activity

import androidx.annotation.Keep

@Keep
enum class MiddleCircle {
    COMPLETED, PROCESSING, UPCOMING
}
