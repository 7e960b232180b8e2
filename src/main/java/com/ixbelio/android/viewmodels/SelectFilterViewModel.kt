package com.ixbelio.android.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixbelio.android.model.SelectedLanguageModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * Holds two copies of the filters: filterState is the applied set, and currentState is a working
 * copy that the screen edits until updateActivityState applies it.
 */
class SelectFilterViewModel(

    languagesWithPopularity: List<Language>,
    preSelectedLanguages: List<Language>,
    preSelectedGenderType: GenderFilter,
    preSelectedAvailabilityType: AvailabilityFilter,
) : ViewModel() {

    enum class GenderFilter { MALE, FEMALE, NONE }
    enum class AvailabilityFilter { NOW, LATER, NONE }

    class FilterState(
        val allLanguageList: MutableList<SelectedLanguageModel>,
        var genderFilter: GenderFilter,
        var availabilityFilter: AvailabilityFilter,
    )

    private var languagesWithPopularity = languagesWithPopularity
    private var currentState: FilterState
    /**
     * Set to true once syncLanguages has run, and never cleared.
     */
    var languagesUpdated = false
        private set
    var searchQuery: String = ""
    val filterState: MutableStateFlow<FilterState>
    val hasChanges: MutableStateFlow<Boolean>

    val selectedLanguagesState: MutableStateFlow<List<SelectedLanguageModel>>
    val popularLanguagesState: MutableStateFlow<List<SelectedLanguageModel>>
    val filteredLanguagesState: MutableStateFlow<List<SelectedLanguageModel>>
    val genderFilterState: MutableStateFlow<GenderFilter>
    val availabilityFilterState: MutableStateFlow<AvailabilityFilter>

    val isResetVisible: MutableStateFlow<Boolean>
    val isResetEnabled: MutableStateFlow<Boolean>

    init {
        val preSelectedLanguageModels = languagesWithPopularity
            .mapIndexed { id, language ->
                SelectedLanguageModel(
                    id = id,
                    name = language.name,
                    isSelected = preSelectedLanguages.contains(language),
                    isPopular = language.isPopular
                )
            }.toMutableList()

        filterState =
            MutableStateFlow(
                FilterState(
                    allLanguageList = preSelectedLanguageModels,
                    genderFilter = preSelectedGenderType,
                    availabilityFilter = preSelectedAvailabilityType
                )
            )

        // toMutableList copies the list, so the remove and add edits below do not change the list
        // held by filterState. Entries are replaced through copy() rather than mutated in place.
        currentState = FilterState(
            allLanguageList = filterState.value.allLanguageList.toMutableList(),
            genderFilter = filterState.value.genderFilter,
            availabilityFilter = filterState.value.availabilityFilter
        )

        hasChanges = MutableStateFlow(false)

        selectedLanguagesState = MutableStateFlow(selectedLanguages())
        popularLanguagesState = MutableStateFlow(popularLanguages())
        filteredLanguagesState = MutableStateFlow(filterLanguages(searchQuery))
        genderFilterState = MutableStateFlow(currentState.genderFilter)
        availabilityFilterState = MutableStateFlow(currentState.availabilityFilter)

        isResetVisible = MutableStateFlow(false)
        isResetEnabled = MutableStateFlow(false)

    }

    // Search
    private fun filterLanguages(query: String): List<SelectedLanguageModel> {
        // A blank query, including whitespace only, returns every language.
        return if (query.isBlank()) {
            currentState.allLanguageList.toList()
        } else {
            currentState.allLanguageList.filter { it.name.contains(query, ignoreCase = true) }
                .toList()
        }
    }

    private fun selectedLanguages() =
        currentState.allLanguageList.filter { it.isSelected }.toList()

    private fun popularLanguages() =
        currentState.allLanguageList.filter { it.isPopular }.toList()

    fun updateActivityState() {
        viewModelScope.launch {
            // After an apply, filterState holds only the selected entries. Their ids keep their
            // original values, for example 3 and 7, while their positions become 0 and 1.
            val updatedFilterState =
                currentState.allLanguageList.filter { it.isSelected }.toMutableList()
            filterState.emit(
                FilterState(
                    updatedFilterState,
                    genderFilter = currentState.genderFilter,
                    availabilityFilter = currentState.availabilityFilter
                )
            )

            // Reads filterState after the emit above, so hasChanges reflects the newly applied
            // filters. It is true when any language, gender or availability filter is set.
            viewModelScope.launch {
                val anyLanguageSelected =
                    filterState.value.allLanguageList.any { it.isSelected }

                if (
                    !anyLanguageSelected &&
                    filterState.value.genderFilter == GenderFilter.NONE &&
                    filterState.value.availabilityFilter == AvailabilityFilter.NONE
                ) {
                    hasChanges.emit(false)
                } else {
                    hasChanges.emit(true)
                }
            }
        }
    }

    /** True when the applied filters select no language and leave gender and availability at NONE. */
    fun isNoFilterApplied() =
        filterState.value.allLanguageList.none { it.isSelected } &&
            filterState.value.genderFilter == GenderFilter.NONE &&
            filterState.value.availabilityFilter == AvailabilityFilter.NONE

    fun updateAvailabilityFilter(selectedAvailabilityFilter: AvailabilityFilter) {
        viewModelScope.launch {
            currentState.availabilityFilter = selectedAvailabilityFilter
            availabilityFilterState.emit(currentState.availabilityFilter)
        }
        // checkResetButtonVisibility reads genderFilterState and availabilityFilterState, so it
        // relies on the emit above having run first.
        checkResetButtonVisibility()
    }

    fun updateGenderFilter(selectedGenderType: GenderFilter) {
        viewModelScope.launch {
            currentState.genderFilter = selectedGenderType
            genderFilterState.emit(currentState.genderFilter)
        }
        checkResetButtonVisibility()
    }

    fun updateLanguagesFilter() {
        viewModelScope.launch {
            selectedLanguagesState.emit(selectedLanguages())
        }
        viewModelScope.launch {
            popularLanguagesState.emit(popularLanguages())
        }
        viewModelScope.launch {
            filteredLanguagesState.emit(filterLanguages(searchQuery))
        }
        checkResetButtonVisibility()
    }

    fun checkResetButtonVisibility() {
        viewModelScope.launch {
            // Compares the applied list against the current selection, which matches the
            // selected-only list stored by updateActivityState.
            if (filterState.value.allLanguageList == selectedLanguages() &&
                filterState.value.genderFilter == genderFilterState.value &&
                filterState.value.availabilityFilter == availabilityFilterState.value
            ) {
                isResetVisible.emit(false)
            } else {
                isResetVisible.emit(true)
            }
            if (selectedLanguages().isEmpty() &&
                genderFilterState.value == GenderFilter.NONE &&
                availabilityFilterState.value == AvailabilityFilter.NONE
            ) {
                isResetEnabled.emit(false)
            } else {
                isResetEnabled.emit(true)
            }
        }
    }

    fun reset() {
        clearLanguageSelection()
        updateGenderFilter(GenderFilter.NONE)
        updateAvailabilityFilter(AvailabilityFilter.NONE)
        // Unlike the single-field updates, reset also applies the cleared state to filterState
        // immediately.
        updateActivityState()
    }

    fun clearLanguageSelection() {
        val iterator = currentState.allLanguageList.listIterator()
        while (iterator.hasNext()) {
            // iterator.set replaces entries without adding or removing any, so the list size and
            // the id-to-position mapping stay intact.
            iterator.set(iterator.next().copy(isSelected = false))
        }
        updateLanguagesFilter()
    }

    fun syncLanguages() {
        languagesUpdated = true

        // Selection is matched by name because filterState's list may be the selected-only subset,
        // whose positions no longer line up with ids.
        var state =
            languagesWithPopularity.mapIndexed { index, language ->
                SelectedLanguageModel(
                    id = index,
                    name = language.name,
                    isSelected = filterState.value.allLanguageList.any { it.name == language.name && it.isSelected },
                    isPopular = language.isPopular
                )
            }.toMutableList()

        currentState = FilterState(
            allLanguageList = state,
            genderFilter = filterState.value.genderFilter,
            availabilityFilter = filterState.value.availabilityFilter
        )

        updateLanguagesFilter()
        updateGenderFilter(currentState.genderFilter)
        updateAvailabilityFilter(currentState.availabilityFilter)

    }

    fun selectLanguage(selectedLanguageModel: SelectedLanguageModel) {
        // !! throws if no entry has the given id.
        val foundLanguage =
            currentState.allLanguageList.firstOrNull { it.id == selectedLanguageModel.id }!!
                .copy(isSelected = true)

        // Replacing at index foundLanguage.id relies on every id equalling the entry's position in
        // allLanguageList. Ids come from mapIndexed and the list is never reordered, so the lookup
        // and the index agree.
        currentState.allLanguageList.removeAt(foundLanguage.id)
        currentState.allLanguageList.add(foundLanguage.id, foundLanguage)

        updateLanguagesFilter()
    }

    fun toggleLanguage(selectedLanguageModel: SelectedLanguageModel) {
        val foundLanguage =
            currentState.allLanguageList.firstOrNull { it.id == selectedLanguageModel.id }!!
                .let { it.copy(isSelected = !it.isSelected) }

        currentState.allLanguageList.removeAt(foundLanguage.id)
        currentState.allLanguageList.add(foundLanguage.id, foundLanguage)

        updateLanguagesFilter()
    }

    fun deselectLanguage(selectedLanguageModel: SelectedLanguageModel) {
        val foundLanguage =
            currentState.allLanguageList.firstOrNull { it.id == selectedLanguageModel.id }!!
                .copy(isSelected = false)

        currentState.allLanguageList.removeAt(foundLanguage.id)
        currentState.allLanguageList.add(foundLanguage.id, foundLanguage)

        updateLanguagesFilter()
    }
}
