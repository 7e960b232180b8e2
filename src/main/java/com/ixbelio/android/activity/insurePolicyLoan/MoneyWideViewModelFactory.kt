package com.ixbelio.android.activity.insurePolicyLoan

import androidx.annotation.Keep
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ixbelio.android.services.ApiService

@Keep
class MoneyWideViewModelFactory(val apiService: ApiService) :
    ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Needs a constructor taking exactly one ApiService, or getConstructor throws.
        return modelClass.getConstructor(ApiService::class.java).newInstance(apiService)

    }
}
