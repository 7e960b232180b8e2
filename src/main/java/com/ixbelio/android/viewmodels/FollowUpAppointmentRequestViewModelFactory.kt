package com.ixbelio.android.viewmodels

import androidx.annotation.Keep
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ixbelio.android.services.ApiService

@Keep
class FollowUpAppointmentRequestViewModelFactory(var apiService: ApiService, var id:Int) :
    ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Int::class.java is the primitive int, so the constructor must take (ApiService, non-null
        // Int) in this order.
        return modelClass.getConstructor(ApiService::class.java,Int::class.java)
            .newInstance(apiService,id)
    }
}
