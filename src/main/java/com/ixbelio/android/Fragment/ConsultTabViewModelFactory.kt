package com.ixbelio.android.Fragment

import androidx.annotation.Keep
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ixbelio.android.services.ApiService
import com.ixbelio.android.viewmodels.ConsultTabViewModel

@Keep
class ConsultTabViewModelFactory(var apiService: ApiService, var version: Int) :
    ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Each created ConsultTabViewModel gets the same apiService and version held by this
        // factory. Any other requested class throws instead.
        if (modelClass.isAssignableFrom(ConsultTabViewModel::class.java))
            return ConsultTabViewModel(apiService, version) as T
        throw Exception("ViewModel can't be created.")
    }
}
