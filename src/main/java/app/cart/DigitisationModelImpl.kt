package app.cart

import android.util.Log
import com.example.labs_packages.network.ApiService
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.melsania.helper.utils.ErrorHandler
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class DigitisationModelImpl(
    val apiService: ApiService,
    val statusListener: DigitisationCallback
) : CartEventListener {
    val tag: String = DigitisationModelImpl::class.java.simpleName

    override fun onItemCountChanged(count: Int) {
        // Each call starts a fresh IO scope that is never cancelled. Exceptions from the request
        // go to exceptionHandler rather than crashing.
        CoroutineScope(Dispatchers.IO).launch(exceptionHandler) {
            val statusResponse = apiService.getDigitisationStatus(count)
            withContext(Dispatchers.Main) {
                // Only an exact "success" message counts as a status. Otherwise a null
                // errorMessage means the listener hears nothing.
                if (statusResponse.message == "success") {
                    statusListener.onDigitisationStatus(statusResponse)
                } else {
                    statusResponse.errorMessage?.let { statusListener.onDigitisationError(it) }
                }
            }

        }
    }

    /**
     * Logs and records the failure, then reports a readable message. Nothing is reported if
     * toErrorMessage gives null.
     */
    inner class CoroutineErrorHandler :
        AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(
            context: CoroutineContext,
            exception: Throwable
        ) {
            Log.d(tag, exception.message.toString())
            FirebaseCrashlytics.getInstance()
                .recordException(exception)
            val errorMessage = ErrorHandler().toErrorMessage(exception)
            // This handler can run on the IO thread, so the listener is called from Main.
            CoroutineScope(Dispatchers.Main).launch {
                errorMessage?.let {
                    statusListener.onDigitisationError(
                        it
                    )
                }
            }
        }
    }

    private val exceptionHandler = CoroutineErrorHandler()
}
