package com.ixbelio.android.activity.getFitnessWatch

import androidx.annotation.Keep
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ixbelio.android.services.ApiService

@Keep
class BuySmartWatchViewModelFactory(val apiService: ApiService) : ViewModelProvider.Factory {
    /**
     * Requires the view model class to have a public constructor taking only ApiService, or
     * reflection throws NoSuchMethodException.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return modelClass.getConstructor(ApiService::class.java).newInstance(apiService)
    }
}
