package com.example.labs_packages.model

import androidx.annotation.Keep

@Keep
data class SampleCollectionCard (
	val centerAddress : String,
	val centerVisitCharge : String,
	val centerVisitText : String,
	val hc : String,
	val hcText : String
)
