package com.ixbelio.android.viewmodels

import androidx.annotation.Keep
import androidx.lifecycle.ViewModel
import com.ixbelio.android.model.TrackerActivityResponse
import com.ixbelio.android.network.EAP_API_Service
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Keep
class TrackerActivityViewModel(var apiService: EAP_API_Service) : ViewModel() {
    var TAG = TrackerActivityViewModel::class.java.simpleName
    /**
     * Passing the CoroutineExceptionHandler key makes the context find this element as the handler
     * for uncaught failures.
     */
    var handler: CoroutineExceptionHandler = ExceptionHandler(CoroutineExceptionHandler, this)

    fun getCareData(
        setUpViews: (trackerActivityResponse: TrackerActivityResponse) -> Unit,
        onError: (errorMessage: String?) -> Unit
    ) {
        CoroutineScope(Dispatchers.IO).launch(handler) {
            val response = apiService.getMindCareTotalDayWatched()

            withContext(Dispatchers.Main) {
                // Only an exact "success" message counts; anything else reaches onError, whose
                // message may be null.
                if (response.message == "success") {
                    setUpViews.invoke(response)
                } else {
                    onError.invoke(response.errorMessage)
                }
            }
        }
    }
}
