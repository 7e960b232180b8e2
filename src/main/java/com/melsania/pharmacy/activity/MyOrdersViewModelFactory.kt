package com.melsania.pharmacy.activity

import androidx.annotation.Keep
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.melsania.pharmacy.network.ApiService

/**
 * Prevents code shrinking from removing or renaming this factory.
 */
@Keep
class MyOrdersViewModelFactory(val apiService: ApiService) : ViewModelProvider.Factory {

    /**
     * Each requested ViewModel needs a public constructor taking exactly one ApiService. Otherwise
     * getConstructor throws NoSuchMethodException.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return modelClass.getConstructor(ApiService::class.java).newInstance(apiService)
    }
}
