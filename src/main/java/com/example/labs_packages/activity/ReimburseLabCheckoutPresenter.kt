package com.example.labs_packages.activity

import android.util.Log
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

class ReimburseLabCheckoutPresenter(val apiService: ApiService, statusListerner: CheckoutStatusListener) {
    interface CheckoutStatusListener {
        fun onCartLoaded(cart: ResponseCart)
        fun onError(error: String)
    }

    val listener: CheckoutStatusListener = statusListerner
    val tag = ReimburseLabCheckoutPresenter::class.java.simpleName

    // Logs and reports the failure, then hands the message to the listener on the main thread.
    private val coroutineExceptionHandler = object:
        AbstractCoroutineContextElement(CoroutineExceptionHandler.Key), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            // exception.message may be null, in which case the text "null" is logged.
            Log.d(tag, exception.message.toString())
            FirebaseCrashlytics.getInstance().recordException(exception)
            val errorMessage = ErrorHandler().toErrorMessage(exception)
            // The failing coroutine ran on IO, so the listener call is moved to Main; a null
            // message notifies nobody.
            CoroutineScope(Dispatchers.Main).launch {
                errorMessage?.let {
                    listener.onError(it)
                }
            }
        }

    }

    fun  submitReimbursementRequest(
        patientId:Int,
        cartId:Int,
        date:String,
        prescriptionId:Int
    ) {
        // The request runs on IO; any exception thrown inside goes to coroutineExceptionHandler.
        CoroutineScope(Dispatchers.IO).launch(coroutineExceptionHandler) {
            val jsonObject = JsonObject()
            jsonObject.addProperty("patientId", patientId)
            jsonObject.addProperty("cartId", cartId)
            jsonObject.addProperty("date", date)
            // prescriptionId is sent only when positive; 0 or a negative value omits the field.
            if (prescriptionId > 0) {
                jsonObject.addProperty("prescriptionId", prescriptionId)
            }
            val cart = apiService.submitReimbursement(jsonObject)
            // Only an exact "success" message counts; these listener calls run on IO, not Main. A
            // null errorMessage notifies nothing.
            if (cart.message == "success") {
                listener.onCartLoaded(cart)
            } else {
                cart.errorMessage?.let {
                    listener.onError(it)
                }
            }
        }
    }
}
