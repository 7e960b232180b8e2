package com.melsania.pharmacy.mvp

import androidx.annotation.Keep
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.melsania.pharmacy.network.ApiService

@Keep
class ChooseAddressViewModelFactory(var pharmacyApiService: ApiService) : ViewModelProvider.Factory {

    /**
     * Reflection needs modelClass to have a public constructor taking exactly one ApiService. Any
     * other class throws NoSuchMethodException here.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return modelClass.getConstructor(ApiService::class.java).newInstance(pharmacyApiService)
    }
}
