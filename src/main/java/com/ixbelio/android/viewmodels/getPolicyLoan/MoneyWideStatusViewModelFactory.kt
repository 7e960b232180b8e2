package com.ixbelio.android.viewmodels.getPolicyLoan

import androidx.annotation.Keep
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.ixbelio.android.services.ApiService

@Keep
class MoneyWideStatusViewModelFactory(
    val apiService: ApiService,
    var applicationId: Int
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        return super.create(modelClass, extras)
    }

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Reflection needs a public constructor taking (ApiService, int). Int::class.java is the
        // primitive int, so a boxed Integer parameter would not match.
        return modelClass.getConstructor(ApiService::class.java, Int::class.java)
            .newInstance(apiService, applicationId)
    }
}
