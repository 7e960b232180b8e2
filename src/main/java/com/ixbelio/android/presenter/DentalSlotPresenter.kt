package com.ixbelio.android.presenter

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.ixbelio.android.model.dental.DentalDateWithSlots
import com.ixbelio.android.services.ApiService
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.melsania.helper.utils.ErrorHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class DentalSlotPresenter(
    val apiService: ApiService, val listener: DentalSlotView
) {
    private val exceptionHandler: SlotsExceptionHandler = SlotsExceptionHandler()

    fun fetchSlots() {
        // A failure in the request or in the Main block skips the response handling and goes to
        // exceptionHandler.
        CoroutineScope(Dispatchers.IO).launch(exceptionHandler) {
            val response = apiService.getDentalSlots()
            withContext(Dispatchers.Main) {
                if (response.message == "success") {
                    // Only the list in data reaches the view.
                    listener.onSlotsLoaded(response.data)
                } else {
                    response.errorMessage?.let {
                        listener.showError(it)
                    }
                }

            }


        }
    }


    /**
     * Records the failure in Crashlytics first, then switches to Main because the handler runs on
     * the failing thread. A null message shows nothing.
     */
    private inner class SlotsExceptionHandler :
        AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            FirebaseCrashlytics.getInstance().recordException(exception)
            val msg = ErrorHandler().toErrorMessage(exception)
            CoroutineScope(Dispatchers.Main).launch {
                msg?.let {
                    listener.showError(it)
                }
            }

        }
    }


    interface DentalSlotView {
        fun onSlotsLoaded(slots: List<DentalDateWithSlots>)
        fun showError(message: String)
    }
}
