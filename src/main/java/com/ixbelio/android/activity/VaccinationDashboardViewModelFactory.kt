package com.ixbelio.android.activity

import androidx.annotation.Keep
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ixbelio.android.services.ApiService

@Keep
class VaccinationDashboardViewModelFactory(val apiService: ApiService) :
    ViewModelProvider.Factory {

    /**
     * The requested ViewModel class must have a public constructor taking only an ApiService.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return modelClass.getConstructor(ApiService::class.java).newInstance(apiService)
    }
}
