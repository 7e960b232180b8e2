package com.ixbelio.android.viewmodels

import androidx.annotation.Keep
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ixbelio.android.services.ApiService
import com.melsania.helper.room.RoomInstance

@Keep
class IntimationViewModelFactory(var apiService: ApiService, val roomInstance: RoomInstance) :
    ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Only IntimationViewModel can be built here; asking for any other class throws.
        if (modelClass.isAssignableFrom(IntimationViewModel::class.java)) {
            return IntimationViewModel(apiService, roomInstance) as T
        }
        throw Exception("ViewModel can't be created.")
    }
}
