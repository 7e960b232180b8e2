package com.ixbelio.android.activity

import androidx.compose.runtime.mutableStateOf

data class Person(
    var index: Int,
    var name: String,
    val gender: String,
    val phoneNumber: String
) {
    // Observable state for selection
    private val selectedState = mutableStateOf(false)

    /**
     * Selection is declared outside the constructor, so equals, hashCode and copy ignore it.
     * Compose recomposes readers when it changes.
     */
    var isSelected: Boolean
        get() = selectedState.value
        set(value) {
            selectedState.value = value
        }
}
