package app.cart

import android.util.Log
import com.example.labs_packages.model.ResponseCart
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

/**
 * Cart model driven through CounterCallback: onTap loads the cart, and onCountChanged deletes an
 * item and then reloads.
 */
class CartDetailsModelImpl(
    val apiService: ApiService,
    val statusListener: CartDetailsListener
) : CounterCallback
{
    val tag = CartDetailsModelImpl::class.java.simpleName
    private val exceptionHandler: CoroutineExceptionHandler = CartExceptionHandler()

    override fun onTap() {
        // Runs on IO; anything getCart throws goes to exceptionHandler instead of crashing the
        // app.
        CoroutineScope(Dispatchers.IO).launch(exceptionHandler)
        {
            val cartResponse = apiService.getCart()
            // Listener calls touch the UI, so they are switched to Main.
            withContext(Dispatchers.Main)
            {
                // Only the exact "success" message shows the cart. Otherwise errorMessage is
                // shown, and nothing is shown when it is null.
                if(cartResponse.message == "success")
                    statusListener.showCart(cartResponse)
                else{
                    cartResponse.errorMessage?.let { statusListener.showError(it) }

                }
            }
        }
    }

    override fun onCountChanged(cartId: Int, cartItemId: Int) {
        CoroutineScope(Dispatchers.IO).launch(exceptionHandler)
        {
            val json = JsonObject()
            json.addProperty("cartId", cartId)
            json.addProperty("cartItemId", cartItemId)
            // The reload starts only after deleteCartItem returns. If it throws, the handler
            // reports the error and no reload happens.
            val responseCartSummary = apiService.deleteCartItem(json)
            // Reload the cart after the item is removed
            onTap()
        }
    }

    interface CartDetailsListener
    {
        fun showError(message: String)
        fun showCart(cartResponse: ResponseCart)
    }

    // Inner class so it can reach tag and statusListener. It logs, records to Crashlytics, then
    // shows the mapped message. A null message shows nothing.
    inner class CartExceptionHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler),CoroutineExceptionHandler
    {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Log.d(tag, exception.message.toString())
            FirebaseCrashlytics.getInstance().recordException(exception)

            val msg = ErrorHandler().toErrorMessage(exception)
            // The handler can run on the IO thread, so showError is posted to Main.
            CoroutineScope(Dispatchers.Main).launch {
                msg?.let {
                    statusListener.showError(it)
                }

            }
        }

    }
}
