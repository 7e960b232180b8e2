package com.example.labs_packages.activity

import androidx.annotation.Keep
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.example.labs_packages.network.ApiService

/**
 * Builds any ViewModel whose public constructor takes exactly ApiService, then three Ints, in this
 * order.
 */
@Keep
internal class OrderStatusViewModelFactory(val apiService: ApiService, var digitizationId:Int, var orderId:Int, var cardId:Int)
    :ViewModelProvider.Factory{
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Int::class.java is primitive int, so those parameters must be non-null Int. A class
        // without such a constructor throws NoSuchMethodException.
        val constructor = modelClass.getConstructor(ApiService :: class.java, Int::class.java, Int::class.java, Int::class.java)
        return constructor.newInstance(apiService, digitizationId, orderId, cardId)
    }
}
