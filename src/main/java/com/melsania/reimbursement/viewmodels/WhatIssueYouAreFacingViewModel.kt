package com.melsania.reimbursement.viewmodels

import androidx.annotation.Keep
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import com.melsania.helper.network.NetworkResult
import com.melsania.reimbursement.model.ContactCard
import com.melsania.reimbursement.model.Faq
import com.melsania.reimbursement.network.ApiService

@Keep
class WhatIssueYouAreFacingViewModel(val apiService: ApiService): ViewModel(){

    val getAllFaqState: MutableLiveData<NetworkResult<List<Faq>>> = MutableLiveData(NetworkResult.Empty())
    val getContactSupportState: MutableLiveData<NetworkResult<List<ContactCard>>> = MutableLiveData(NetworkResult.Empty())

    init {
        // Fetching starts as soon as the ViewModel is created.
        getAllFaqAndSupport()
    }

    fun getAllFaqAndSupport() {
        // Reset both states so observers see Empty while a retry is in flight.
        getAllFaqState.value = NetworkResult.Empty()
        getContactSupportState.value = NetworkResult.Empty()

        viewModelScope.launch {
            try {
                // Both requests run in parallel; results are awaited in order.
                val allFaqDeferred = async { apiService.getAllFAQ() }
                val contactSupportDeferred = async { apiService.getContactSupport() }

                // Both calls are awaited before either LiveData is set, so neither state leaves
                // Empty until both responses arrive.
                val allFaqResult = allFaqDeferred.await()
                val contactSupportResult = contactSupportDeferred.await()

                // Only the exact string "success" counts as success.
                if (allFaqResult.message == "success") {
                    getAllFaqState.value = NetworkResult.Value(allFaqResult.faq)
                } else {
                    // A non-success reply with a null errorMessage leaves the state Empty, as
                    // reset above.
                    allFaqResult.errorMessage?.let {
                        getAllFaqState.value = NetworkResult.Detailed(it)
                    }
                }

                if (contactSupportResult.message == "success") {
                    getContactSupportState.value = NetworkResult.Value(contactSupportResult.contactCards)
                } else {
                    contactSupportResult.errorMessage?.let {
                        getContactSupportState.value = NetworkResult.Detailed(it)
                    }
                }

            } catch (e: Exception) {
                getAllFaqState.value = NetworkResult.Detailed(e.message)
            }
        }
    }
}
