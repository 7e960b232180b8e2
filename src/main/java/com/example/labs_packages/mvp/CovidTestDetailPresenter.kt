package com.example.labs_packages.mvp

import com.example.labs_packages.model.CovidTestDetail
import com.example.labs_packages.model.ResponseCart
import com.example.labs_packages.network.ApiService
import com.google.gson.JsonObject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Each request runs on its own IO coroutine and switches to Main before calling statusListener;
 * thrown exceptions go to exceptionHandler, never to showError.
 */
class CovidTestDetailPresenter(val apiService: ApiService, val statusListener: CovidTestDetailView) {
    val TAG = CovidTestDetailPresenter::class.java.simpleName
    private val exceptionHandler = CovidTestDetailExceptionHandler(this)

    interface CovidTestDetailView {
        fun showCovidTestDetail(body: CovidTestDetail)
        fun showError(error: String)
        fun showCart(body: ResponseCart)
        fun showTestAdded()
        fun showTestTypeChangeRequired(newTestType: String)
    }

    fun getCovidPackage(id: Int) {
        CoroutineScope(Dispatchers.IO).launch(exceptionHandler) {
            val covidTestDetail = apiService.getCovidPackage(id)
            withContext(Dispatchers.Main) {
                // Only an exact, case-sensitive "success" counts; any other message with a null
                // errorMessage triggers no view callback.
                if (covidTestDetail.message == "success")
                    statusListener.showCovidTestDetail(covidTestDetail)
                else
                    covidTestDetail.errorMessage?.let {
                        statusListener.showError(it)
                    }
            }
        }
    }

    fun getCart() {
        CoroutineScope(Dispatchers.IO).launch(exceptionHandler) {
            val responseCart = apiService.getCart()
            withContext(Dispatchers.Main) {
                if (responseCart.message == "success")
                    statusListener.showCart(responseCart)
                else
                    responseCart.errorMessage?.let {
                        statusListener.showError(it)
                    }
            }
        }
    }

    fun addTestToCart(cartId: Int, labId: Int) {
        CoroutineScope(Dispatchers.IO).launch(exceptionHandler) {
            val jsonObject = JsonObject().run {
                addProperty("labId", labId)
                addProperty("cartId", cartId)
                this
            }
            val addOnResponse = apiService.addLabTestToCart(jsonObject)
            withContext(Dispatchers.Main) {
                when {
                    addOnResponse.message == "success" -> statusListener.showTestAdded()
                    // Unlike "success", this match ignores case; errorMessage here holds the new
                    // test type, not error text.
                    addOnResponse.message.equals("changeTestType", ignoreCase = true) -> {
                        addOnResponse.errorMessage?.let {
                            statusListener.showTestTypeChangeRequired(it)
                        }
                    }
                    else -> addOnResponse.errorMessage?.let {
                        statusListener.showError(it)
                    }
                }
            }
        }
    }

    // Deletes the current cart, fetches the cart again and adds the lab test to it.
    fun changeCartTypeAndReplaceTest(cartId: Int, labId: Int) {
        CoroutineScope(Dispatchers.IO).launch(exceptionHandler) {
            // Order matters: delete first, then fetch the cart again and add using the cartId from
            // that fresh response, not the cartId passed in.
            val deleteCartResponse = apiService.deleteCart(cartId)
            if (deleteCartResponse.message == "success") {
                val responseCart = apiService.getCart()
                if (responseCart.message == "success")
                    // Launches a separate coroutine; the outcome reaches the view through
                    // addTestToCart's callbacks.
                    addTestToCart(responseCart.cartId, labId)
                else
                    withContext(Dispatchers.Main) {
                        responseCart.errorMessage?.let { statusListener.showError(it) }
                    }
            } else {
                withContext(Dispatchers.Main) {
                    deleteCartResponse.errorMessage?.let { statusListener.showError(it) }
                }
            }
        }
    }
}
