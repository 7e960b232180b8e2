package com.melsania.pharmacy.viewModel

import androidx.annotation.Keep
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.melsania.pharmacy.network.ApiService

@Keep
class PharmacyOrderStatusViewModelFactory(
    var apiService: ApiService,
    var digitisationId: Int,
    var cartId: Int
) : ViewModelProvider.Factory {
    // Instantiates the view model through its (ApiService, Int, Int) constructor.
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Int::class.java is primitive int, so the view model needs a public (ApiService, int,
        // int) constructor, else NoSuchMethodException.
        return modelClass.getConstructor(ApiService::class.java, Int::class.java, Int::class.java).newInstance(apiService,digitisationId, cartId)
    }
}
