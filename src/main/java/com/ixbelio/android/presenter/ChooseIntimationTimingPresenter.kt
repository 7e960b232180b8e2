package com.ixbelio.android.presenter

import com.ixbelio.android.model.IntimationSlotData
import com.ixbelio.android.network.IntimationApiService
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.JsonObject
import com.melsania.helper.utils.ErrorHandler
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class ChooseIntimationTimingPresenter(
    var intimationApiService: IntimationApiService,
    var statusListener: IntimationTimingListener,
    private var scope: CoroutineScope,
) {

    private var exceptionHandler = IntimationExceptionHandler(this)

    fun fetchTimeSlots(date: String) {
        // Runs in the caller's scope, so it is cancelled with that scope, and callbacks run on
        // that scope's dispatcher.
        scope.launch(exceptionHandler) {
            val postBodyObject = JsonObject()
            postBodyObject.addProperty("date", date)

            val result = intimationApiService.getTimeSlot(postBodyObject)

            // Success is judged by the message field. data and error are both passed through, and
            // either may be null.
            if (result.message == "success") {
                // Success case of getting the time slots.
                statusListener.onTimeSlotsLoaded(result.data, result.error)
            } else {
                // A failure without errorMessage produces no callback.
                result.errorMessage?.let {
                    statusListener.onIntimationError(it)
                }
            }
        }
    }

    interface IntimationTimingListener {
        fun onTimeSlotsLoaded(dataList: List<IntimationSlotData>?, error: String?)
        fun onIntimationError(errorMessage: String?)
    }

    class IntimationExceptionHandler(private val presenter: ChooseIntimationTimingPresenter) :
        AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        /**
         * May run on the thread where getTimeSlot failed, so the listener is called from a new
         * Main coroutine.
         */
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            val crashlytics = FirebaseCrashlytics.getInstance()
            crashlytics.recordException(exception)
            val errorMessage = ErrorHandler().toErrorMessage(exception)

            CoroutineScope(Dispatchers.Main).launch {
                errorMessage?.let {
                    presenter.statusListener.onIntimationError(errorMessage)
                }
            }
        }
    }
}
