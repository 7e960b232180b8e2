package com.ixbelio.android.presenter

import com.ixbelio.android.pojo.UserRelatives
import com.ixbelio.android.services.ApiService
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.JsonObject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class RelativePresenter(val apiService: ApiService, val listener: DependentListener) {
    private val tag = RelativePresenter::class.java.simpleName
    /**
     * Uncaught exceptions from the IO work, such as a failed request, go only to Crashlytics, and
     * the listener gets no callback for them.
     */
    private val scope = CrashReportingHandler(CoroutineExceptionHandler.Key)

    fun getDependents() {
        CoroutineScope(Dispatchers.IO).launch(scope) {
            val response = apiService.getDependents()
            // Requests run on IO, and the listener is called on Main.
            withContext(Dispatchers.Main) {
                if (response.message == "success") {
                    listener.onRelativesReceived(response)
                } else {
                    // When errorMessage is null the listener hears nothing for this failed
                    // request.
                    response.errorMessage?.let { listener.onError(it) }
                }
            }
        }
    }

    fun addDependent(userId: String, name: String, dob: String, phone: Long, relationId: Int) {
        CoroutineScope(Dispatchers.IO).launch(scope) {
            val jsonObject = JsonObject()
            jsonObject.addProperty("relativeName", name)
            jsonObject.addProperty("relativeDob", dob)
            jsonObject.addProperty("relativePhone", phone)
            jsonObject.addProperty("relationId", relationId)
            val response = apiService.addDependent(userId, jsonObject)
            if (response.message != "success") {
                withContext(Dispatchers.Main) {
                    response.errorMessage?.let { listener.onError(it) }
                }
                // On a failed add the list is not fetched again.
                return@launch
            }
            // The list is fetched again after a successful add, so onSuccess fires only once that
            // fetch also succeeds.
            val dependents = apiService.getDependents()

            withContext(Dispatchers.Main) {
                if (dependents.message == "success") {
                    listener.onSuccess()
                    listener.onRelativesReceived(dependents)
                } else {
                    dependents.errorMessage?.let { listener.onError(it) }
                }
            }
        }
    }

    fun updateRelative(name: String, relativeId: Int, dob: String, phone: Long, relationId: Int) {
        CoroutineScope(Dispatchers.IO).launch(scope) {
            val jsonObject = JsonObject()
            jsonObject.addProperty("relativeId", relativeId)
            jsonObject.addProperty("name", name)
            jsonObject.addProperty("relationId", relationId)
            jsonObject.addProperty("dob", dob)
            jsonObject.addProperty("phone", phone)
            // Unlike addDependent, a successful update only calls onSuccess and does not fetch the
            // list again.
            val response = apiService.updateRelative(jsonObject)
            withContext(Dispatchers.Main) {
                if (response.message == "success") {
                    listener.onSuccess()
                } else {
                    response.errorMessage?.let { listener.onError(it) }
                }
            }
        }
    }

    // Reports uncaught coroutine exceptions to Crashlytics.
    class CrashReportingHandler(key: CoroutineExceptionHandler.Key) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            FirebaseCrashlytics.getInstance().recordException(exception)
        }
    }

    /**
     * Every callback is made on the main dispatcher.
     */
    interface DependentListener {
        fun onRelativesReceived(response: UserRelatives)

        fun onSuccess()

        fun onError(msg: String)
    }
}
