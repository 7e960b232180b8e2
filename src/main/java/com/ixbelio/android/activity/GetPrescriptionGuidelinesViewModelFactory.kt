package com.ixbelio.android.activity

import androidx.annotation.Keep
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ixbelio.android.services.ApiService

/**
 * Keeps this factory from being removed or renamed when the code is shrunk.
 */
@Keep
class GetPrescriptionGuidelinesViewModelFactory(var apiService: ApiService) :
    ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Works only for ViewModels with a public constructor taking a single ApiService. Any
        // other class throws.
        return modelClass.getConstructor(ApiService::class.java).newInstance(apiService)
    }
}
