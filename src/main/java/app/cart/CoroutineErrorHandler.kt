package app.cart

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.melsania.helper.utils.ErrorHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CoroutineErrorHandler(private val model: LabCartModel) :
    CoroutineExceptionHandler, AbstractCoroutineContextElement(CoroutineExceptionHandler) {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // Logs the text "null" when the exception has no message.
        Log.d(model.TAG, exception.message.toString())
        FirebaseCrashlytics.getInstance().recordException(exception)

        val errorMessage = ErrorHandler().toErrorMessage(exception)

        // handleException may run on the IO thread, so onError is posted to Main. A null message
        // reports nothing.
        CoroutineScope(Dispatchers.Main).launch {
            errorMessage?.let { model.statusListener.onError(it) }
        }
    }
}
