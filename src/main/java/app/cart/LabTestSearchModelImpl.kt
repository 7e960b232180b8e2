package app.cart

import android.util.Log
import com.example.labs_packages.model.CartItem
import com.example.labs_packages.model.ResponseCart
import com.example.labs_packages.model.ResponseLab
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

class LabTestSearchModelImpl(val apiService: ApiService, val statusListener: StatusListener) :
    CartListener {
    val tag = LabTestSearchModelImpl::class.java.simpleName

    /**
     * Shared by every launch in this class, so an uncaught failure in any of these calls ends up
     * in showError.
     */
    private val exceptionHandler: CoroutineExceptionHandler = CoroutineErrorHandler()

    // Removes every item from the cart, then adds the given lab test.
    override fun onItemsLoaded(cart: List<CartItem>, cartId: Int, labId: Int) {
        CoroutineScope(Dispatchers.IO).launch(exceptionHandler) {
            for (element in cart) {
                val jsonObject = JsonObject().apply {
                    addProperty("cartItemId", element.cartItemId)
                    addProperty("cartId", cartId)
                }
                apiService.removeLabTest(jsonObject)
            }
            Log.d(tag, "Successfully deleted all tests.")
            // Runs only after every removal has returned, in cart order. If any removal throws,
            // the add is skipped and the error handler reports it. An empty cart goes straight to
            // the add.
            onItemRemoved(labId, cartId)
        }
    }

    override fun onQuantityChanged(cartItemId: Int, cartId: Int) {
        CoroutineScope(Dispatchers.IO).launch(exceptionHandler) {
            val deleteCartItem = JsonObject().apply {
                addProperty("cartItemId", cartItemId)
                addProperty("cartId", cartId)
            }
            val removedCartItem = apiService.removeLabTest(deleteCartItem)
            // The cart is fetched even when the removal failed, but it is only shown on "success".
            val updatedCart = apiService.getCart()
            // Listener callbacks from this class run on the main thread.
            withContext(Dispatchers.Main) {
                if (removedCartItem.message == "success") {
                    statusListener.showCart(updatedCart)
                } else {
                    removedCartItem.errorMessage?.let { statusListener.showError(it) }
                }
            }
        }
    }

    // Adds the lab test to the cart and reports the refreshed cart.
    override fun onItemRemoved(labId: Int, cartId: Int) {
        CoroutineScope(Dispatchers.IO).launch(exceptionHandler) {
            val jsonObject = JsonObject().apply {
                addProperty("labId", labId)
                addProperty("cartId", cartId)
            }
            val responseAddCart = apiService.addLabTestToCart(jsonObject)
            // Fetched before the result check so every branch below can show the refreshed cart.
            // Any other message, or a null cartItem or errorMessage, shows nothing at all.
            val responseCart = apiService.getCart()
            withContext(Dispatchers.Main) {
                if (responseAddCart.message == "success") {
                    responseAddCart.cartItem?.let {
                        statusListener.onCartItemAdded(it)
                        statusListener.showCart(responseCart)
                    }
                } else if (responseAddCart.message == "serverError") {
                    responseAddCart.errorMessage?.let {
                        statusListener.showError(it)
                        statusListener.showCart(responseCart)
                    }
                } else if (responseAddCart.message == "changeTestType") {
                    responseAddCart.errorMessage?.let {
                        statusListener.showTestTypeChangeWarning(it, labId)
                        statusListener.showCart(responseCart)
                    }
                }
            }
        }
    }

    override fun onCartEmpty() {
        CoroutineScope(Dispatchers.IO).launch(exceptionHandler) {
            val responseCommonLabTest = apiService.getCommonLabTest()
            withContext(Dispatchers.Main) {
                if (responseCommonLabTest.message == "success") {
                    statusListener.showCommonlyBookedTests(responseCommonLabTest)
                } else {
                    responseCommonLabTest.errorMessage?.let {
                        statusListener.showError(it)
                    }
                }
            }
        }
    }

    override fun onClear() {
        CoroutineScope(Dispatchers.IO).launch(exceptionHandler) {
            val responseCart = apiService.getCart()
            withContext(Dispatchers.Main) {
                if (responseCart.message == "success") {
                    responseCart.let {
                        statusListener.showCart(responseCart)
                    }
                } else {
                    responseCart.errorMessage?.let {
                        statusListener.showError(it)
                    }
                }
            }
        }
    }

    // Logs and reports failures, then shows the error on the main thread.
    private inner class CoroutineErrorHandler : AbstractCoroutineContextElement(
        CoroutineExceptionHandler
    ), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            // A null exception message logs as the text "null".
            Log.d(tag, exception.message.toString())
            FirebaseCrashlytics.getInstance().recordException(exception)
            val errorMessage = ErrorHandler().toErrorMessage(exception)
            // The handler runs on the failing coroutine's thread, so the listener call is moved to
            // Main. If no message can be derived, the failure is still logged and recorded but
            // nothing is shown.
            CoroutineScope(Dispatchers.Main).launch {
                errorMessage?.let { statusListener.showError(it) }
            }
        }
    }

    interface StatusListener {
        fun onCartItemAdded(cartItem: CartItem?)
        fun showCommonlyBookedTests(responseCommonLabTest: ResponseLab?)
        fun showCart(responseCart: ResponseCart?)
        fun showError(errorMessage: String)
        fun showTestTypeChangeWarning(warningMessage: String, labId: Int)
    }
}
