package presenter

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.melsania.reimbursement.model.Diagnosis
import com.melsania.reimbursement.network.ApiService
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DiagnosisPresenter(
    private val apiService: ApiService,
    private val scope: CoroutineScope,
    private val statusListener: StatusListener
) {

    private val tag = "DiagnosisPresenter"
    private val exceptionHandler = DiagnosisExceptionHandler()
    fun searchDisease(query: String) {
        // Failures from the request go to exceptionHandler instead of the listener, so a thrown
        // call produces no callback.
        scope.launch(exceptionHandler) {
            val diagnosisResponse = apiService.searchDiagnosis(query)
            // Listener callbacks run on the main dispatcher.
            withContext(Dispatchers.Main) {
                // Only an exact "success" counts. Otherwise errorMessage is passed on, and nothing
                // is sent when it is null.
                if (diagnosisResponse.message.equals("success")) {
                    statusListener.onDiagnosesLoaded(diagnosisResponse.result)
                } else {
                    diagnosisResponse.errorMessage?.let { statusListener.onError(it) }
                }
            }
        }
    }

    interface StatusListener {
        fun onDiagnosesLoaded(list: List<Diagnosis>)
        fun onError(errorMessage: String)
    }

    /**
     * Inner so it can use the presenter's tag. It logs the exception and records it as non-fatal
     * in Crashlytics.
     */
    private inner class DiagnosisExceptionHandler :
        CoroutineExceptionHandler, AbstractCoroutineContextElement(CoroutineExceptionHandler) {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Log.d(tag, "Coroutine Exception: ${exception.message}")
            FirebaseCrashlytics.getInstance().recordException(exception)
        }
    }
}
