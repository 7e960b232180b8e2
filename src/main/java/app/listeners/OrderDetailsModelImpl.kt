package app.listeners

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.melsania.pharmacy.network.ApiService
import com.melsania.pharmacy.pojo.OrderDetails
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class OrderDetailsModelImpl(var apiService: ApiService, val statusListerner: OrderStatusListener) : OrderDetailsModel {

    interface OrderStatusListener {
        fun onError(message: String)
        fun onSuccess(orderDetails: OrderDetails)
    }

    /**
     * Exceptions thrown in the load coroutine, such as network failures, end here. The listener is
     * then never told, so the view gets no error.
     */
    class ErrorLoggingHandler(key: CoroutineExceptionHandler.Key)
        : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

        /**
         * Logs the message of the caught exception to LogCat and records the exception in Crashlytics
         *
         * @param context context of the coroutine, inside which the exception was thrown
         * @param exception the caught exception
         */
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Log.d(OrderDetailsPresenter.TAG, exception.message.toString())
            FirebaseCrashlytics.getInstance().recordException(exception)
        }
    }

    /**
     * Passed as the context of each launch so that uncaught exceptions are logged and recorded.
     */
    private var scope: CoroutineExceptionHandler = ErrorLoggingHandler(CoroutineExceptionHandler)

    override fun loadOrderDetails(id: Int) {
        // The network call runs on the IO dispatcher, off the main thread.
        CoroutineScope(Dispatchers.IO).launch(scope) {
            val orderDetails = apiService.getOrderDetails(id)
            // Listener callbacks run on the main thread so the view can be updated directly.
            withContext(Dispatchers.Main) {
                // Matched ignoring case; any other message, including empty, is an error carrying
                // errorMessage.
                when ((orderDetails.message.lowercase())) {
                    "success" -> statusListerner.onSuccess(orderDetails)
                    else -> statusListerner.onError(orderDetails.errorMessage)
                }
            }
        }
    }
}
