package factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.melsania.reimbursement.network.ApiService
import com.melsania.reimbursement.viewmodels.IpdClaimReimbursementViewModel

/**
 * Builds the claim form's IpdClaimReimbursementViewModel for the given claim (-1 for a new one).
 * The user id the screen hands in is the number sent with the policy-details request (0 when it
 * is missing or not a number).
 */
class ClaimFormViewModelFactory(var apiService: ApiService, var claimId: Int, var userId: String?) :
    ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(IpdClaimReimbursementViewModel::class.java))
            @Suppress("UNCHECKED_CAST")
            return IpdClaimReimbursementViewModel(apiService, claimId, userId?.toIntOrNull() ?: 0) as T
        throw Exception("ViewModel can't be created.")
    }
}
