package com.ixbelio.android.viewmodels

import androidx.annotation.Keep
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ixbelio.android.network.EAP_API_Service

@Keep
class EAPDashboardViewModelFactory(val apiService: EAP_API_Service) :
    ViewModelProvider.Factory {
    /**
     * Looks up the public constructor taking only an EAP_API_Service; a class without one makes
     * getConstructor throw NoSuchMethodException.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {

        return modelClass.getConstructor(EAP_API_Service::class.java)
            .newInstance(apiService)
    }
}
