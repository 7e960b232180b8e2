package com.example.labs_packages.model

import androidx.annotation.Keep

/**
 * addOnTestId and testId are typed Any, so callers must check their runtime type.
 */
@Keep
data class TestDetail(
	val addOnTestId: Any,
	val cost: Float,
	val labName: String,
	val mrp: Float,
	val name: String,
	val packageId: Int,
	val postDiscountPrice: Float,
	val testId: Any
)
