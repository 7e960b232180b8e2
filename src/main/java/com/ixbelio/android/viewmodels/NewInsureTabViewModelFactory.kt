package com.ixbelio.android.viewmodels

import androidx.annotation.Keep
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ixbelio.android.services.ApiService

@Keep
class NewInsureTabViewModelFactory(var apiService: ApiService, var appVersion: Long) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Passes for NewInsureTabViewModel or any supertype of it; any other requested class
        // throws.
        if (!modelClass.isAssignableFrom(NewInsureTabViewModel::class.java)) {
            throw Exception("ViewModel can't be created.")
        } else return NewInsureTabViewModel(apiService, appVersion) as T
    }
}
