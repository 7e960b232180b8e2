package com.ixbelio.android.viewmodels

import androidx.annotation.Keep

/**
 * isSelected is mutable so selection toggles in place; starts false.
 */
@Keep
data class AvailableFilter(
	val filterKey :String,
	val filterValue :String,
	var isSelected:Boolean =false
)
