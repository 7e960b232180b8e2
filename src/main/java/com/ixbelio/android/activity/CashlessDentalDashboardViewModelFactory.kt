package com.ixbelio.android.activity

import androidx.annotation.Keep
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ixbelio.android.services.ApiService

@Keep
class CashlessDentalDashboardViewModelFactory(val apiService: ApiService) :
    ViewModelProvider.Factory {

    /**
     * Uses reflection. modelClass needs a public constructor taking exactly ApiService, or
     * NoSuchMethodException is thrown.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return modelClass.getConstructor(ApiService::class.java)
            .newInstance(apiService)
    }

}
