package com.example.labs_packages.viewmodels

import androidx.annotation.Keep
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.example.labs_packages.network.ApiService

@Keep
class PackageDetailsViewModelFactory(val apiService: ApiService, val packageId: Int, val createLead: Int): ViewModelProvider.Factory{
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Int::class.java is the primitive int, matching Kotlin Int parameters. The requested
        // class needs an (ApiService, int, int) constructor.
        return modelClass.getConstructor(ApiService::class.java,Int::class.java,Int::class.java).newInstance(apiService,packageId,createLead)
    }
}
