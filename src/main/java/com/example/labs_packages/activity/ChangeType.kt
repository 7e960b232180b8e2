package com.example.labs_packages.activity

import androidx.annotation.Keep

@Keep
enum class ChangeType {
    SLOT,
    LAB,
    BOTH
}
