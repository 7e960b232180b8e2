package com.ixbelio.android.activity

import androidx.annotation.Keep
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ixbelio.android.services.ApiService

@Keep
class MyConsultViewModelFactory(val apiService: ApiService) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Reflection requires a public constructor taking only ApiService, otherwise creation
        // throws.
        return modelClass.getConstructor(ApiService::class.java).newInstance(apiService)
    }
}
