package factories

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.melsania.reimbursement.network.ApiService
import com.melsania.reimbursement.viewmodels.ClaimStatusViewModel

/** Builds the claim-status screen's view model around the reimbursement API. */
class ClaimStatusViewModelFactory(private val apiService: ApiService) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(ClaimStatusViewModel::class.java))
            return ClaimStatusViewModel(apiService) as T
        throw IllegalArgumentException("ViewModel can't be created.")
    }
}
