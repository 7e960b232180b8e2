package com.ixbelio.android.activity

import androidx.annotation.Keep
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ixbelio.android.services.ApiService

/**
 * Keeps this class from being removed or renamed when the code is shrunk.
 */
@Keep
class GetFeedbackViewModelFactory(val apiService: ApiService) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The requested ViewModel must have a public constructor taking exactly one ApiService.
        // Otherwise getConstructor throws.
        return modelClass.getConstructor(ApiService::class.java).newInstance(apiService)
    }
}
