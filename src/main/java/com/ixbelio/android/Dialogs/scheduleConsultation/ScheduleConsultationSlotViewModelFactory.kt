package com.ixbelio.android.Dialogs.scheduleConsultation

import androidx.annotation.Keep
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ixbelio.android.services.ApiService
import com.ixbelio.android.viewmodels.GetConsultationSlotsViewModel

@Keep
class ScheduleConsultationSlotViewModelFactory(var apiService: ApiService) :
    ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts a requested supertype, which then gets a
        // GetConsultationSlotsViewModel. Any unrelated class falls through to the exception.
        if (modelClass.isAssignableFrom(GetConsultationSlotsViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return GetConsultationSlotsViewModel(apiService) as T
        }

        throw Exception("ViewModel can't be created.")
    }
}
