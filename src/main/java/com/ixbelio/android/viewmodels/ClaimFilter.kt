package com.ixbelio.android.viewmodels

import androidx.annotation.Keep

/**
 * Holds a group's filter options; isSelected is mutable, starting false.
 */
@Keep
data class ClaimFilter(
	val availableFilters :List<AvailableFilter>,
	val title	:String,
	val key		:String,
	var isSelected :Boolean = false
)
