package app.cart

import android.util.Log
import com.example.labs_packages.model.ResponseCartSummary
import com.example.labs_packages.network.ApiService
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.JsonObject
import com.melsania.helper.utils.ErrorHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Each call starts its own IO coroutine, delivers results to the listener on Main, and sends any
 * thrown failure to exceptionHandler.
 */
class OrderDetailsModelImpl  (val apiService: ApiService,
                              val statusListner: OrderStatusListener
) : DashboardActions {
    val logTag: String = OrderDetailsModelImpl::class.java.simpleName

    override fun getOrderDetails(orderId: Int) {
        CoroutineScope(Dispatchers.IO).launch(exceptionHandler) {
            val responseOrderDetails = apiService.getOrderDetails(orderId)

            withContext(Dispatchers.Main) {
                // Matches "success" exactly, while connectWithExecutive ignores case. Any other
                // message goes to the error branch, and a null errorMessage shows nothing.
                when (responseOrderDetails.message) {
                    "success" -> statusListner.showOrderDetails(responseOrderDetails)
                    else -> responseOrderDetails.errorMessage?.let {
                        statusListner.showError(
                            it
                        )
                    }
                }
            }
        }
    }

    override fun allowSamplePickUp(samplePickup: Boolean, orderId: Int) {
        CoroutineScope(Dispatchers.IO).launch(exceptionHandler) {
            val jsonObject = JsonObject()
            jsonObject.addProperty("samplePickup", samplePickup)
            jsonObject.addProperty("orderId", orderId)

            val responseOrderDetails = apiService.confirmSamplePickUp(jsonObject)

            withContext(Dispatchers.Main) {
                when (responseOrderDetails.message) {
                    "success" -> {
                        // Progress is hidden here only when pickup is declined. When it is
                        // accepted, progress stays until the reload below answers.
                        if (!samplePickup) statusListner.hideProgress()
                        // Reloads the order so the listener sees the updated pickup state. This
                        // starts a fresh IO coroutine.
                        getOrderDetails(orderId)
                    }
                    else -> responseOrderDetails.errorMessage?.let {
                        statusListner.showError(
                            it
                        )
                    }
                }
            }

        }
    }

    override fun connectWithExecutive(orderId: Int) {
        CoroutineScope(Dispatchers.IO).launch(exceptionHandler) {
            val jsonObject = JsonObject()
            jsonObject.addProperty("orderId", orderId)

            val responseOrderDetails = apiService.connectWithExecutive(jsonObject)

            withContext(Dispatchers.Main) {
                when {
                    responseOrderDetails.message.equals("success", ignoreCase = true) -> {
                        statusListner.showMessage(responseOrderDetails.showMessage)
                    }
                    else -> responseOrderDetails.errorMessage?.let {
                        statusListner.showError(
                            it
                        )
                    }
                }
            }

        }
    }

    /**
     * Logs the failure, records it to Crashlytics and maps it to a user message. It posts to Main
     * because it can run on an IO thread. A null mapped message shows nothing.
     */
    private val exceptionHandler: CoroutineExceptionHandler =
        object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
            CoroutineExceptionHandler {
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                Log.d(logTag, exception.message.toString())
                FirebaseCrashlytics.getInstance().recordException(exception)
                val errorMessage = ErrorHandler().toErrorMessage(exception)
                CoroutineScope(Dispatchers.Main).launch {
                    errorMessage?.let {
                        statusListner.showError(
                            it
                        )
                    }
                }
            }
        }

    /**
     * Every method is called on the main thread.
     */
    interface OrderStatusListener {
        fun showOrderDetails(orderDetails: ResponseCartSummary)

        fun showError(message: String)

        fun hideProgress()

        fun showMessage(message: String)
    }
}
