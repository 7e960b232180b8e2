package com.ixbelio.android.activity

import androidx.annotation.Keep
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ixbelio.android.services.ApiService
import com.melsania.helper.room.RoomInstance

@Keep
class VaccinationChooseCategoryViewModelFactory(
    val apiService: ApiService,
    val roomInstance: RoomInstance,
    val categoryName: String? // Additional parameter
) : ViewModelProvider.Factory {

    /**
     * Every requested ViewModel needs a public (ApiService, RoomInstance, String) constructor, or
     * reflection throws NoSuchMethodException.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return modelClass.getConstructor(
            ApiService::class.java,
            RoomInstance::class.java,
            String::class.java
        ).newInstance(apiService, roomInstance, categoryName)
    }
}
