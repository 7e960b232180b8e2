package com.ixbelio.android.viewmodels

import androidx.annotation.Keep
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ixbelio.android.services.ApiService
import com.melsania.helper.room.RoomInstance

@Keep
class MyClaimViewModelFactory(
    var apiService: ApiService,
    val roomInstance : RoomInstance
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Reflection: the requested class must have a public constructor taking exactly
        // (ApiService, RoomInstance) in that order, otherwise this throws.
        return modelClass
            .getConstructor(ApiService::class.java,RoomInstance::class.java)
            .newInstance(apiService,roomInstance)
    }
}
