package com.ixbelio.android.activity

import androidx.annotation.Keep
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ixbelio.android.services.ApiService
import com.melsania.helper.room.RoomInstance

@Keep
class DentalCenterSearchActivityViewModelFactory(val apiService: ApiService, val roomInstance: RoomInstance) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return modelClass.getConstructor(ApiService::class.java, RoomInstance::class.java)
            .newInstance(apiService, roomInstance)
    }
}
