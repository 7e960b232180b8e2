package com.ixbelio.android.activity

import androidx.compose.runtime.mutableStateOf

/**
 * The selection is held in Compose state, so composables reading selectedPerson recompose when it
 * changes.
 */
class PersonSelectionState(private var personList: List<Person>) {
    private val selectedPersonState = mutableStateOf<Person?>(null)

    val persons: List<Person>
        get() = personList

    var selectedPerson: Person?
        get() = selectedPersonState.value
        set(value) {
            selectedPersonState.value = value
        }

    /**
     * Clears each person's flag as well as the observed selection, so both stay in step.
     */
    fun clearSelection() {
        persons.forEach {
            it.isSelected = false
        }
        selectedPerson = null
    }
}
