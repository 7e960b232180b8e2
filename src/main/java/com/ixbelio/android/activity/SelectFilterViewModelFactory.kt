package com.ixbelio.android.activity

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ixbelio.android.viewmodels.Language
import com.ixbelio.android.viewmodels.SelectFilterViewModel

class SelectFilterViewModelFactory(
        private var languagesWithPopularity: List<Language>,
        private var preSelectedLanguages: List<Language>,
        private var preSelectedGenderType: SelectFilterViewModel.GenderFilter,
        private var preSelectedAvailabilityType: SelectFilterViewModel.AvailabilityFilter
) : ViewModelProvider.Factory {

    /**
     * Any class SelectFilterViewModel is assignable to (including ViewModel itself) gets this view
     * model through an unchecked cast; every other class throws.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(SelectFilterViewModel::class.java)) {
            return (SelectFilterViewModel(
                languagesWithPopularity,
                preSelectedLanguages,
                preSelectedGenderType,
                preSelectedAvailabilityType
            ) as T)
        }
        throw Exception("ViewModel can't be created.")
    }
}
