package com.ixbelio.android.Fragment.myPolicy

import androidx.annotation.Keep
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ixbelio.android.services.ApiService

@Keep
class GetAllPoliciesViewModelFactory(
    var apiService: ApiService
) : ViewModelProvider.Factory {
    /**
     * Built by reflection, so every requested ViewModel needs a public constructor taking exactly
     * one ApiService, or getConstructor throws.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return modelClass.getConstructor(ApiService::class.java)
            .newInstance(apiService)
    }
}
