package com.ixbelio.android.activity

import androidx.annotation.Keep
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ixbelio.android.services.ApiService

@Keep
class OrderStatusViewModelFactory(val apiService: ApiService,var requestId:Int) : ViewModelProvider.Factory {
    /**
     * Int::class.java is the primitive int, so a nullable Int? parameter would not match.
     * getConstructor then throws NoSuchMethodException.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The view model is built through its (ApiService, Int) constructor
        return modelClass.getConstructor(ApiService::class.java, Int::class.java)
            .newInstance(apiService, requestId)
    }
}
