package com.ixbelio.android.twilio

import androidx.annotation.Keep
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ixbelio.android.services.ApiService

@Keep
class TwilioVideoCallViewModelFactory(
    val apiService: ApiService,
): ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Only TwilioViewModel can be created by this factory
        if(!modelClass.isAssignableFrom(TwilioViewModel::class.java)) {
            throw Exception("ViewModel can't be created.")
        }
        // The unchecked cast holds because the check above only lets through TwilioViewModel or
        // one of its supertypes.
        return TwilioViewModel(apiService) as T
    }
}
