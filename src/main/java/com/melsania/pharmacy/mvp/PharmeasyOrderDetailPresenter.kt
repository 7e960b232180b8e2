package com.melsania.pharmacy.mvp

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.JsonObject
import com.melsania.pharmacy.network.ApiService
import com.melsania.pharmacy.pojo.FetchPrescriptionResponse
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class PharmeasyOrderDetailPresenter(val apiService: ApiService,
                                    val statusListener: StatusListener
) {

    val logTag = PharmeasyOrderDetailPresenter::class.java.simpleName

    private val exceptionHandler: CoroutineExceptionHandler = PresenterExceptionHandler()
    /**
     * Only logs and reports to Crashlytics; it does not notify statusListener.
     */
    inner class PresenterExceptionHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Log.d(logTag, exception.message.toString())
            FirebaseCrashlytics.getInstance().recordException(exception)
        }
    }
    fun getOrderDetails(orderId : Int){
        // Each call starts a new IO scope; a network or HTTP failure goes to exceptionHandler, and
        // the listener is then never called.
        CoroutineScope(Dispatchers.IO).launch(exceptionHandler) {
            val jsonObject = JsonObject().apply {
                addProperty("orderId",orderId)
            }
            val response = apiService.getPharmeasyOrderDetail(jsonObject)
            // Deliver the result to the listener on the main thread
            withContext(Dispatchers.Main){
                // Only the exact message "success" counts; any other value, including null, goes
                // to onError.
                if (response.message == "success"){
                    statusListener.onSuccess(response)
                }else{
                    statusListener.onError(response.message)
                }
            }

        }
    }
    interface StatusListener{
        fun onSuccess(response: FetchPrescriptionResponse?)
        fun onError(error:String?)
    }
}
