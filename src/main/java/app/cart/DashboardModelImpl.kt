package app.cart

import android.util.Log
import com.example.labs_packages.model.Packages
import com.example.labs_packages.model.ResponseCart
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
 * Runs each cart request on the IO dispatcher and reports the result to the listener on the main
 * thread.
 */
class DashboardModelImpl(val apiService: ApiService, val statusListerner: StatusListener) : CartSummaryOps {

    val tag = DashboardModelImpl::class.java.simpleName

    /**
     * One handler is shared by every launch below, so an exception from any API call ends up there
     * instead of crashing the app.
     */
    private val coroutineExceptionHandler = ExceptionHandler()


    override fun getCart() {
        CoroutineScope(Dispatchers.IO).launch(coroutineExceptionHandler) {
            val cartSummary = apiService.getCart()
            withContext(Dispatchers.Main) {
                // Only the exact string "success" counts; otherwise errorMessage is shown, and
                // nothing is shown when errorMessage is null.
                if (cartSummary.message == "success") {
                    statusListerner.showCart(cartSummary)
                } else cartSummary.errorMessage?.let { statusListerner.showError(it) }
            }
        }
    }

    override fun allowSamplePickUp(samplePickUp: Boolean, orderId: Int) {
        CoroutineScope(Dispatchers.IO).launch(coroutineExceptionHandler) {
            val jObject = JsonObject()
            jObject.addProperty("samplePickup", samplePickUp)
            jObject.addProperty("orderId", orderId)
            val summary = apiService.confirmSamplePickUp(jObject)
            withContext(Dispatchers.Main) {
                if (summary.message == "success") {
                    statusListerner.hideLoading()
                    // Loading is cleared in both branches, but success is reported only when
                    // pickup is declined.
                    if (!samplePickUp) statusListerner.showSuccess()
                } else {
                    statusListerner.hideLoading()
                    summary.errorMessage?.let { statusListerner.showError(it) }
                }
            }
        }
    }

    override fun getPackages(orderId: Int) {
        CoroutineScope(Dispatchers.IO).launch(coroutineExceptionHandler) {

            val responsePackages = apiService.getLabsPackages(orderId)
            Log.d(tag, responsePackages.toString())
            withContext(Dispatchers.Main) {
                // A null response skips both the cart data and the error, so the listener hears
                // nothing.
                if (responsePackages != null && responsePackages.message  == "success") {
                    statusListerner.showPackages(responsePackages)
                } else responsePackages?.errorMessage?.let { statusListerner.showError(it) }
            }
        }
    }

    override fun connectWithExecutive(orderId: Int, cartId: Int, requestId: Int) {
        CoroutineScope(Dispatchers.IO).launch(coroutineExceptionHandler) {
            val completeCartSummary = JsonObject()
            completeCartSummary.addProperty("orderId", orderId)
            completeCartSummary.addProperty("cartId", cartId)
            completeCartSummary.addProperty("dRequestId", requestId)
            val summary = apiService.connectWithExecutive(completeCartSummary)
            withContext(Dispatchers.Main) {
                // Unlike the other calls, this check ignores case, so "Success" also counts.
                if (summary.message.equals("success", ignoreCase = true))
                    statusListerner.showMessage(summary.showMessage)
                else summary.errorMessage?.let { statusListerner.showError(it) }
            }
        }
    }

    interface StatusListener {
        fun showPackages(packages: Packages)
        fun hideLoading()
        fun showCart(cart: ResponseCart)
        fun showError(message: String)
        fun showSuccess()
        fun showMessage(message: String)
    }

    // Reports the failure and passes its message to the listener on the main thread.
    private inner class ExceptionHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        /**
         * Called off the main thread, so the listener is reached through a main-thread launch; a
         * null error message reaches no one.
         */
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            FirebaseCrashlytics.getInstance().recordException(exception)
            val errorMessage = ErrorHandler().toErrorMessage(exception)
            exception.printStackTrace()
            CoroutineScope(Dispatchers.Main).launch {
                errorMessage?.let { statusListerner.showError(it) }
            }
        }
    }

}
