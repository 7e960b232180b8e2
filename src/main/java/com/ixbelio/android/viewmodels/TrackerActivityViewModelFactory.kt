package com.ixbelio.android.viewmodels

import androidx.annotation.Keep
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ixbelio.android.network.EAP_API_Service

@Keep
class TrackerActivityViewModelFactory(val apiService: EAP_API_Service) :
    ViewModelProvider.Factory {

    /**
     * The requested class needs a public constructor taking exactly one EAP_API_Service, or
     * reflection throws.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return modelClass.getConstructor(EAP_API_Service::class.java).newInstance(apiService)
    }

}
