package com.ixbelio.android.presenter

import com.ixbelio.android.model.LabTest
import com.ixbelio.android.network.IntimationApiService
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.JsonObject
import com.melsania.helper.utils.ErrorHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Requests the tests prescribed for one intimation and hands the result or an error message to the
 * listener. All work runs in the scope passed in.
 */
class PrescribedLabTestPresenter(
    val apiService: IntimationApiService,
    val statusListener: PrescribedLabTestListener,
    private val scope: CoroutineScope
) {

    // Reports the failure and shows its message on the main thread
    private val exceptionHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            FirebaseCrashlytics.getInstance().recordException(exception)
            val errorMessage = ErrorHandler().toErrorMessage(exception)
            // The handler can run on the failing coroutine's thread, so the listener call is moved
            // to the main dispatcher. A null message is dropped without notice.
            CoroutineScope(Dispatchers.Main).launch {
                if (errorMessage != null) {
                    statusListener.showError(errorMessage)
                }
            }
        }
    }

    fun fetchPrescribedLabTest(intimationId: Int) {
        scope.launch(exceptionHandler) {
            val jsonObject = JsonObject().apply {
                addProperty("intimation_id", intimationId)
            }
            val response = apiService.getPrescribedLabTest(jsonObject)
            // Any message other than "success" is a failure. If it also has no errorMessage, the
            // listener hears nothing.
            if (response.message == "success") {
                statusListener.showLabTests(response.data)
            } else {
                if (response.errorMessage != null) {
                    statusListener.showError(response.errorMessage!!)
                }
            }
        }
    }

    interface PrescribedLabTestListener {
        fun showLabTests(labTests: List<LabTest>)
        fun showError(errorMessage: String)
    }
}
