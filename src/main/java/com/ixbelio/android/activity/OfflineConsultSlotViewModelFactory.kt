package com.ixbelio.android.activity

import androidx.annotation.Keep
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ixbelio.android.presenter.OfflineConsultSlotViewModel
import com.ixbelio.android.services.ApiService

@Keep
class OfflineConsultSlotViewModelFactory(var apiService: ApiService) : ViewModelProvider.Factory {

    /**
     * modelClass is not checked and the cast is unchecked, so this factory only works for
     * OfflineConsultSlotViewModel.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return OfflineConsultSlotViewModel(apiService) as T
    }
}
