package com.melsania.reimbursement.viewmodels

import androidx.annotation.Keep
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.melsania.reimbursement.network.ApiService

@Keep
class UploadDocumentViewModelFactory(var apiService: ApiService, var baseUrl: String, var authToken: String)
    : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Only UploadDocumentViewModel or its supertypes can be built; any other requested class
        // throws instead of returning.
        if (modelClass.isAssignableFrom(UploadDocumentViewModel::class.java))
            return UploadDocumentViewModel(apiService, baseUrl, authToken) as T
        throw Exception("ViewModel can't be created.")
    }

}
