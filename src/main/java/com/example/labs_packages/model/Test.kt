package com.example.labs_packages.model

import androidx.annotation.Keep

@Keep
data class Test(
	val name: String,
	val testId: Int
)
