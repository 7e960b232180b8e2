package com.melsania.reimbursement.fragment.prePostHospitalization

import androidx.annotation.Keep
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.melsania.reimbursement.network.ApiService
import com.melsania.reimbursement.viewmodels.PrePostParamountViewModel

// To instantiate viewModel object with non-zero args
@Keep
class PrePostParamountParamountViewModelFactory(
    var apiService: ApiService,
    val appVersionCode: Int,
    val existingClaimId: Int
) :
    ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // This matches PrePostParamountViewModel itself or one of its supertypes.
        if (modelClass.isAssignableFrom(PrePostParamountViewModel::class.java)) {
            return PrePostParamountViewModel(
                apiService,
                appVersionCode,
                existingClaimId
            ) as T
        }
        // Any other ViewModel class requested through this factory fails at runtime.
        throw Exception("ViewModel can't be created.")
    }
}
