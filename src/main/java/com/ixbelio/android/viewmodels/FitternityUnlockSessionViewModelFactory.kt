package com.ixbelio.android.viewmodels

import androidx.annotation.Keep
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ixbelio.android.services.FitternityApiService

@Keep
class FitternityUnlockSessionViewModelFactory(var apiService: FitternityApiService) :
    ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Looks up the public constructor taking only a FitternityApiService; a class without one
        // makes getConstructor throw NoSuchMethodException.
        return modelClass.getConstructor(FitternityApiService::class.java)
            .newInstance(apiService)
    }
}
