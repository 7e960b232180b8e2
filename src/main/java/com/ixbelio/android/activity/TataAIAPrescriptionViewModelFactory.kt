package com.ixbelio.android.activity

import androidx.annotation.Keep
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ixbelio.android.services.ApiService

/**
 * Kept so shrinking does not remove or rename this factory.
 */
@Keep
@Suppress("UNCHECKED_CAST")
class TataAIAPrescriptionViewModelFactory(
    var apiService: ApiService,
    val pharmacyApiService: com.melsania.pharmacy.network.ApiService,
    var flowType: String,
    var appVersion: Long
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The ViewModel must declare a public constructor taking exactly (ApiService, pharmacy
        // ApiService, String, long), or getConstructor throws NoSuchMethodException. The primitive
        // long type matches a non-null Kotlin Long parameter.
        val model = modelClass.getConstructor(
            ApiService::class.java,
            com.melsania.pharmacy.network.ApiService::class.java,
            String::class.java,
            Long::class.javaPrimitiveType
        )
            .newInstance(apiService, pharmacyApiService, flowType, appVersion)
        return model as T
    }
}
