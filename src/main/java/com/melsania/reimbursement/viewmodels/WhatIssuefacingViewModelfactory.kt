package com.melsania.reimbursement.viewmodels

import androidx.annotation.Keep
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.melsania.reimbursement.network.ApiService

@Keep
class WhatIssuefacingViewModelfactory(var apiService: ApiService) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The requested class needs a public constructor taking exactly one ApiService, or this
        // throws.
        return modelClass.getConstructor(ApiService::class.java).newInstance(apiService)
    }
}
