package com.ixbelio.android.viewmodels

import androidx.annotation.Keep
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ixbelio.android.network.EAP_API_Service

@Keep
class CurrentMoodActivityViewModelFactory(val apiService: EAP_API_Service): ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T> ): T {
        // The requested class needs a public constructor taking exactly an EAP_API_Service.
        // Otherwise NoSuchMethodException is thrown.
        return modelClass.getConstructor(EAP_API_Service::class.java).newInstance(apiService);
    }
}
