package com.ixbelio.android.viewmodels

import androidx.annotation.Keep
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ixbelio.android.services.ApiService

@Keep
class BuyWellnessSagaChallengeViewModelFactory(val apiService: ApiService) :
    ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Reflection requires a public constructor taking exactly one ApiService; any other
        // ViewModel class throws here.
        return modelClass.getConstructor(ApiService::class.java).newInstance(apiService)
    }
}
