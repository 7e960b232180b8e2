package app.cart

import android.util.Log
import com.example.labs_packages.model.ResponseCartSummary
import com.example.labs_packages.network.ApiService
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.JsonObject
import com.melsania.helper.utils.ErrorHandler
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class OrderReviewModelImpl(
    val apiService: ApiService,
    val statusListener: StatusListener
) : CartItemActions {

    /**
     * Every callback is made on the main thread.
     */
    interface StatusListener {
        fun onCartSummaryLoaded(responseMyCart: ResponseCartSummary)
        fun showError(errorMessage: String)
        fun onCenterVisitUpdated(positive: Boolean)
        fun onFileRemoved(url: String)
        fun onTermsAccepted()
    }

    val tag = OrderReviewModelImpl::class.java.simpleName
    private val exceptionHandler: CoroutineExceptionHandler = CoroutineErrorHandler()

    override fun declareCovid(cartId: Int, isPositive: Boolean) {
        // The scope is not kept anywhere, so nothing here can cancel the request once launched.
        CoroutineScope(Dispatchers.IO).launch(exceptionHandler) {
            val jsonObject = JsonObject()
            jsonObject.addProperty("cartId", cartId)
            jsonObject.addProperty("isPositive", isPositive)
            val response = apiService.declareCovid(jsonObject)
            withContext(Dispatchers.Main) {
                if (response.message == "success") {
                    statusListener.onCenterVisitUpdated(isPositive)
                } else {
                    // If a failed response has no errorMessage, no callback is made at all.
                    response.errorMessage?.let { statusListener.showError(it) }
                }
            }
        }
    }

    override fun removeFile(cartId: Int, fileUrl: String) {
        CoroutineScope(Dispatchers.IO).launch(exceptionHandler) {
            val jsonObject = JsonObject()
            jsonObject.addProperty("url", fileUrl)
            val response = apiService.removeAadhaarFile(cartId, jsonObject)
            withContext(Dispatchers.Main) {
                // Unlike the other calls, this one treats any message except "serverError" as
                // success, so an unexpected message still reports the file as removed.
                if (response.message == "serverError") {
                    response.errorMessage?.let { statusListener.showError(it) }
                } else {
                    statusListener.onFileRemoved(fileUrl)
                }
            }
        }
    }

    override fun setCenterVisit(cartId: Int, mini_package: Boolean) {
        CoroutineScope(Dispatchers.IO).launch(exceptionHandler) {
            val response = apiService.setCenterVisit(cartId, mini_package)
            withContext(Dispatchers.Main) {
                if (response.message == "success") {
                    // The response to a center visit change is a full cart summary, so the same
                    // callback as getCartSummary refreshes the screen.
                    statusListener.onCartSummaryLoaded(response)
                } else {
                    response.errorMessage?.let { statusListener.showError(it) }
                }
            }
        }
    }

    override fun acceptTermsAndCondition(cartId: Int, updateCount: Int) {
        // This call has no exceptionHandler, so failures are caught and shown here but never sent
        // to Crashlytics.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val response = apiService.acceptTermsAndCondition(cartId, updateCount)
                withContext(Dispatchers.Main) {
                    if (response.message == "success") {
                        statusListener.onTermsAccepted()
                    } else {
                        response.errorMessage?.let { statusListener.showError(it) }
                    }
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    statusListener.showError(ErrorHandler().toErrorMessage(e))
                    e.printStackTrace()
                }
            }
        }
    }

    override fun getCartSummary(cartId: Int) {
        CoroutineScope(Dispatchers.IO).launch(exceptionHandler) {
            val response = apiService.getCartSummary(cartId)
            withContext(Dispatchers.Main) {
                if (response.message == "success") {
                    statusListener.onCartSummaryLoaded(response)
                } else {
                    response.errorMessage?.let { statusListener.showError(it) }
                }
            }
        }
    }

    // Logs and reports uncaught coroutine failures, then shows the error on the main thread.
    inner class CoroutineErrorHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {

        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Log.d(tag, exception.message.toString())
            FirebaseCrashlytics.getInstance().recordException(exception)
            val errorMessage = ErrorHandler().toErrorMessage(exception)
            // handleException can run on an IO thread, and listener callbacks must reach the main
            // thread, so the message is posted there.
            CoroutineScope(Dispatchers.Main).launch {
                // If no message can be made, the failure is only logged and reported, and the
                // listener hears nothing.
                if (errorMessage != null) {
                    statusListener.showError(errorMessage)
                }
            }
        }
    }
}
