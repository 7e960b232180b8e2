package app.cart

import android.util.Log
import com.example.labs_packages.network.ApiService
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.JsonObject
import com.melsania.helper.utils.ErrorHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.*

class TestDetailsModelImpl (
    val apiService: ApiService, val statusListerner: PackageCartListener
) :
    PackageTestsActions {

    val logTag = TestDetailsModelImpl::class.java.simpleName

    // Logs and reports failures, then hands the readable message to the listener on the main thread
    private val coroutineExceptionHandler: CoroutineExceptionHandler = object: CoroutineExceptionHandler,
        AbstractCoroutineContextElement(CoroutineExceptionHandler) {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Log.d(logTag, exception.message.toString())
            FirebaseCrashlytics.getInstance().recordException(exception)

            val errorMessage = ErrorHandler().toErrorMessage(exception)
            // The handler may run on an IO thread, so the listener is always called on Main. If no
            // readable message comes out, the listener is never told.
            CoroutineScope(Dispatchers.Main).launch {
                errorMessage?.let {
                    statusListerner.onError(it)
                }
            }
        }
    }
    override fun getCart() {
        CoroutineScope(Dispatchers.IO).launch(coroutineExceptionHandler)
        {
            val response = apiService.getCart()
            withContext(Dispatchers.Main)
            {
                // Only an exact "success" counts. Any other reply with a null errorMessage reaches
                // no callback.
                if (response.message == "success")
                    statusListerner.onCartUpdated(response)
                else
                    response.errorMessage?.let { statusListerner.onError(it) }
            }
        }
    }

    override fun changeCartTypeAndReplaceTest(
        cartId: Int, testId: Int, packageId: Int, testsType: String,
        price: Double,
        discount: Double
    ) {
        CoroutineScope(Dispatchers.IO).launch(coroutineExceptionHandler)
        {
            // The steps run in order: delete the cart, fetch a new cart id, then add the package.
            // A failure at any step stops the chain and reports only that step's errorMessage.
            val response  = apiService.deleteCart(cartId)
            if (response.message == "success")
            {
                val testsResponse = apiService.getLabsPackages(testId)
                testsResponse?.let {
                    if (it.message == "success")
                        // Runs after the old cart is deleted and uses the cart id from the
                        // packages response, not the deleted one. A null id throws here, and the
                        // exception handler reports it through onError.
                        addPackageToCart(packageId, it.cartId!!, testsType, price, discount)
                    else
                    {
                        it.errorMessage?.let {
                            withContext(Dispatchers.Main)
                            {
                                statusListerner.onError(it)
                            }
                        }

                    }
                }
            }
            else
            {
                response.errorMessage?.let {
                    withContext(Dispatchers.Main)
                    {
                        statusListerner.onError(it)
                    }
                }


            }
        }
    }

    override fun addTestAddOn(testId: Int, cartId: Int) {

        CoroutineScope(Dispatchers.IO).launch(coroutineExceptionHandler)
        {
            val jsonObject = JsonObject()
            // The add-on request body is {addOnTestId, cartId}.
            jsonObject.addProperty("addOnTestId", testId)
            jsonObject.addProperty("cartId", cartId)
            val response  = apiService.addAddOns(jsonObject)
            withContext(Dispatchers.Main)
            {
                if (response.message == "success")
                    statusListerner.onAddOnAdded(response)
                else
                    response.errorMessage?.let { statusListerner.onError(it) }
            }

        }
    }


    override fun removeAddOns(cartId: Int, cartItemId: Int) {
        CoroutineScope(Dispatchers.IO).launch(coroutineExceptionHandler)
        {
            val jsonObject = JsonObject()
            jsonObject.addProperty("cartId", cartId)
            jsonObject.addProperty("cartItemId", cartItemId)
            val response  = apiService.removeAddOns(jsonObject)
            withContext(Dispatchers.Main)
            {
                // This reply is a raw JsonObject, so the key is checked before it is read. On
                // success the listener gets the removed cartItemId, not the response.
                if (response.has("message") && response["message"].asString == "success")
                    statusListerner.onCountChanged(cartItemId)
                else
                    response["errorMessage"].asString?.let { statusListerner.onError(it) }
            }
        }
    }

    override fun getTestDetails(packageId: Int) {
        CoroutineScope(Dispatchers.IO).launch(coroutineExceptionHandler)
        {
            val response = apiService.getTestPackageDetails(packageId)
            withContext(Dispatchers.Main)
            {
                // A null response produces no callback at all.
                response?.let {
                    if (it.message == "success")
                        statusListerner.onTestDetails(it)
                    else
                        it.errorMessage?.let { statusListerner.onError(it) }
                }
            }
        }
    }

    override fun addPackageToCart(
        packageId: Int,
        cartId: Int,
        testsType: String,
        price: Double,
        discount: Double
    ) {
        CoroutineScope(Dispatchers.IO).launch(coroutineExceptionHandler)
        {
            val jsonObject = JsonObject()
            jsonObject.addProperty("packageId", packageId)
            jsonObject.addProperty("cartId", cartId)
            jsonObject.addProperty("testsType", testsType)
            val response = apiService.addPackageToEmptyCart(jsonObject, price, discount)

            withContext(Dispatchers.Main)
            {
                if (response.message == "success")
                    statusListerner.onPackageAdded(response)
                else
                    if (response.message.equals("changeTestType", true))
                        response.errorMessage?.let { statusListerner.onWarning(it) }
                    else
                        response.errorMessage?.let { statusListerner.onError(it) }
            }
        }
    }
}
