package com.melsania.reimbursement.viewmodels

import androidx.annotation.Keep
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.melsania.reimbursement.network.ApiService

@Keep
class LandeLioReimbursementViewModelFactory(var apiService: ApiService, val claimId: Int, val tpa: String) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(LandeLioReimbursementViewModel::class.java)) return LandeLioReimbursementViewModel(apiService, claimId, tpa) as T
        throw Exception("ViewModel can't be created.")
    }
}
