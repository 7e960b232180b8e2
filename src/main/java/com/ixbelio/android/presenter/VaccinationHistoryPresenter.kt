package com.ixbelio.android.presenter

import android.util.Log
import com.ixbelio.android.model.VaccinationHistoryResponse
import com.ixbelio.android.services.ApiService
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.melsania.helper.utils.ErrorHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class VaccinationHistoryPresenter(
    val apiService: ApiService,
    val statusListener: VaccinationHistoryListener
) {

    val tag = "VaccinationHistoryPresenter"
    private val exceptionHandler = VaccinationExceptionHandler(CoroutineExceptionHandler.Key, this)

    interface VaccinationHistoryListener {
        fun onHistoryLoaded(response: VaccinationHistoryResponse)
        fun showError(msg: String)
    }

    /**
     * Each call builds a new scope that nothing holds or cancels, so the request keeps running
     * after the listener's screen is gone.
     */
    fun getPreviousAppointments() {
        CoroutineScope(Dispatchers.IO).launch(exceptionHandler) {
            val response = apiService.getPreviousVaccinationAppointments()
            withContext(Dispatchers.Main) {
                // Only the exact string "success" counts as loaded; other replies with a null
                // errorMessage reach no listener callback.
                if (response.message == "success") {
                    statusListener.onHistoryLoaded(response)
                } else {
                    response.errorMessage?.let {
                        statusListener.showError(it)
                    }
                }
            }
        }
    }

    class VaccinationExceptionHandler(
        key: CoroutineContext.Key<CoroutineExceptionHandler>,
        private val presenter: VaccinationHistoryPresenter
    ) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Log.d(presenter.tag, exception.message.toString())
            FirebaseCrashlytics.getInstance().recordException(exception)
            val msg = ErrorHandler().toErrorMessage(exception)
            // handleException runs on the failing thread, usually an IO worker, so the listener
            // call is moved to Main; a null mapped message shows nothing.
            CoroutineScope(Dispatchers.Main).launch {
                msg?.let { presenter.statusListener.showError(it) }
            }
        }
    }
}
