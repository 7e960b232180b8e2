package com.example.labs_packages.mvp

import androidx.annotation.Keep
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.example.labs_packages.network.ApiService

@Keep
class LabOrderHistoryViewModelFactory(
    val apiService: ApiService
) : ViewModelProvider.Factory {
    /**
     * Builds any requested ViewModel through reflection on its public constructor that takes
     * exactly one ApiService. A class without that constructor makes getConstructor throw
     * NoSuchMethodException.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return modelClass.getConstructor(ApiService::class.java)
            .newInstance(apiService)
    }
}
