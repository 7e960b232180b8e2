package com.melsania.reimbursement.dialog

import androidx.annotation.Keep
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.melsania.reimbursement.network.ApiService

@Keep
class GetAllPoliciesViewModelFactory(var apiService: ApiService) :
    ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {

        // The requested ViewModel class needs a public constructor taking exactly one ApiService,
        // or getConstructor throws NoSuchMethodException.
        val constructor = modelClass.getConstructor(ApiService::class.java)
        return constructor.newInstance(apiService)
    }
}
