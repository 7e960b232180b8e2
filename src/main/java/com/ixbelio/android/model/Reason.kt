package com.ixbelio.android.model

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

data class Reason(val id: Int, val reason: String) {
    /**
     * Declared outside the constructor, so equals, hashCode and copy ignore it; copies start
     * unselected.
     */
    var isSelected: MutableState<Boolean> = mutableStateOf(false)
}
