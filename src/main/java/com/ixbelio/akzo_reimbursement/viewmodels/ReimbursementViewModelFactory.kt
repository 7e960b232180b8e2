package com.ixbelio.akzo_reimbursement.viewmodels

import androidx.annotation.Keep
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.ixbelio.akzo_reimbursement.network.ApiService

@Keep
class ReimbursementViewModelFactory(var apiService: ApiService) :
    ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // True only for ReimbursementViewModel or a supertype of it. Any other class throws.
        return if (modelClass.isAssignableFrom(ReimbursementViewModel::class.java)) {
            // This unchecked cast holds because modelClass accepts a ReimbursementViewModel.
            ReimbursementViewModel(apiService) as T
        } else {
            throw Exception("ViewModel can't be created.")
        }
    }
}
