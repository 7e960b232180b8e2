package com.melsania.helper.activity

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.melsania.helper.network.ApiService
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HealthLockerPresenter(private val apiService: ApiService, private var listener: HealthLockerView) {

    /**
     * Each call makes a new scope on the IO dispatcher, and work launched in it is never cancelled
     * here.
     */
    private fun getCoroutineScopeIO():CoroutineScope{
        return CoroutineScope(Dispatchers.IO)
    }

    private var tag = HealthLockerPresenter::class.java.simpleName

    /**
     * Logs and records to Crashlytics any failure of the request coroutine; the view gets no
     * callback in that case.
     */
    private val exceptionHandler = object:AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Log.d(tag,exception.message.toString())
            FirebaseCrashlytics.getInstance().recordException(exception)
        }
    }

    fun fetchDocuments() {


        getCoroutineScopeIO().launch (block = {
            var response = apiService.getDocuments()  //make the request
            Log.e("ResponseIs",response.toString())
            withContext(Dispatchers.Main){
                // The status check ignores case, so "SUCCESS" also counts as success.
                if (response.statusMsg.equals("success", true)) {
                    listener.showDocs(response.docs)
                } else {
                    // A failed response without an errorMessage reaches the view as nothing at
                    // all.
                    response.errorMessage?.let { listener.showError(it) }
                }
            }
        },context = exceptionHandler)
    }
}
