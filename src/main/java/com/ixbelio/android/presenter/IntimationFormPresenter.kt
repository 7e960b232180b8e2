package com.ixbelio.android.presenter

import android.util.Log
import com.androidnetworking.AndroidNetworking
import com.androidnetworking.common.Priority
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.JSONObjectRequestListener
import com.ixbelio.android.model.IntimationProceduresResponse
import com.ixbelio.android.network.IntimationApiService
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.melsania.helper.utils.ErrorHandler
import java.io.File
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject
import kotlinx.coroutines.Dispatchers

/**
 * Two request paths report through statusListener: procedures via a coroutine in scope, intimation
 * creation via a callback.
 */
class IntimationFormPresenter(
    val apiService: IntimationApiService,
    val statusListener: StatusListener,
    private val scope: CoroutineScope,
) {
    /**
     * Passed to every launch in scope so an uncaught failure is logged and shown as an error
     * message instead of escaping the coroutine; it holds the presenter to reach statusListener.
     */
    private val exceptionHandler: CoroutineExceptionHandler = FormExceptionHandler(CoroutineExceptionHandler.Key, this)

    /**
     * Fetch list of procedures from the API.
     */
    fun fetchProcedures(categoryId: Int) {
        scope.launch(exceptionHandler) {
            val response = apiService.getProcedures(categoryId)
            // Only the exact "success" message delivers procedures; any other message shows
            // errorMessage, or nothing when that is null.
            if (response.message == "success") {
                statusListener.onProceduresLoaded(response)
            } else {
                response.errorMessage?.let(statusListener::showError)
            }
        }
    }

    fun createIntimationRequest(
        categoryId: Int,
        procedureId: Int?,
        opdHolderId: Int,
        centerLat: Double,
        centerLong: Double,
        userLat: Double,
        userLong: Double,
        appointmentDate: String,
        appointmentTime: String,
        centerName: String,
        specialistName: String?,
        specialistPhone: String?,
        relativeId: Int?, opdDependentId: Int?,
        prescriptionFile: List<File?>,
        authToken: String,
        baseUrl: String,
        centerAddress: String,
    ) {

        var TAG = "mytag"

        // authToken is logged as a fixed placeholder so the log never carries the token.
        Log.d(
            TAG,
            "category_id:$categoryId, " +
                    "procedure_id:$procedureId " +
                    ",opd_holder_id:$opdHolderId " +
                    ",center_lat:$centerLat " +
                    ",center_longL${centerLong} " +
                    ",user_lat:$userLat " +
                    ",user_long:$userLong " +
                    ",appointment_date:$appointmentDate" +
                    ", appointment_time:$appointmentTime" +
                    ", center_name:$centerName" +
                    ", specialist_name:  $specialistName" +
                    ", specialist_phone: $specialistPhone" +
                    ", relative_id: $relativeId" +
                    ", opd_dependent_id: $opdDependentId" +
                    ", prescriptionFile: $prescriptionFile" +
                    ", authToken: <hidden>" +
                    ", baseUrl: $baseUrl" +
                    "center_address: $centerAddress"
        )
        // Every outcome of the callback below calls hideProgress first, including a response with
        // no "message" key.
        statusListener.showProgress()
        AndroidNetworking
            .upload(baseUrl + "intimation/create-intimation-request")
            .setPriority(Priority.HIGH)
            .addMultipartParameter("category_id", categoryId.toString() + "")
            .addMultipartParameter("opd_holder_id", opdHolderId.toString() + "")
            .addMultipartParameter("center_lat", centerLat.toString() + "")
            .addMultipartParameter("center_long", centerLong.toString() + "")
            .addMultipartParameter("user_lat", userLat.toString() + "")
            .addMultipartParameter("user_long", userLong.toString() + "")
            .addMultipartParameter("appointment_date", appointmentDate)
            .addMultipartParameter("appointment_time", appointmentTime)
            .addMultipartParameter("center_name", centerName)
            .addMultipartParameter("center_address", centerAddress)
            .addHeaders("Authorization", authToken)
            .doNotCacheResponse()
            .setTag(this)
            .also { builder ->
                if (procedureId != null) {
                    // A null procedureId leaves the field out of the request instead of sending a
                    // placeholder value.
                    builder.addMultipartParameter("procedure_id", procedureId.toString() + "")
                }

                // Null and empty specialist fields are both treated as absent and never sent.
                if (specialistName != null && specialistName.isNotEmpty()) {
                    builder.addMultipartParameter("specialist_name", specialistName)
                }
                if (specialistPhone != null && specialistPhone.isNotEmpty()) {
                    builder.addMultipartParameter("specialist_phone", specialistPhone)
                }

                //adding relative id and dependent id
                if (relativeId != null && relativeId != 0 && opdDependentId != null && opdDependentId != 0) {
                    // Relative and dependent ids are sent only as a pair: both must be non-null
                    // and non-zero, otherwise neither is sent.
                    builder.addMultipartParameter("relative_id", "" + relativeId)
                    builder.addMultipartParameter("opd_dependent_id", "" + opdDependentId)
                }

                // An empty file list adds no file part to the request.
                if (prescriptionFile.isNotEmpty()) {
                    builder.addMultipartFileList("prescriptionFile", prescriptionFile.filterNotNull())
                }
            }.build().getAsJSONObject(object : JSONObjectRequestListener {
                override fun onResponse(response: JSONObject) {
                    statusListener.hideProgress()
                    if (response.has("message")) {
                        val message = response.getString("message")
                        // "warn" is handled like "success"; either response must then carry an
                        // integer intimationId.
                        if ("success" == message || "warn" == message) {
                            val intimationId = response.getInt("intimationId")
                            // This path always reports a null secondaryId.
                            statusListener.onIntimationCreated(intimationId,null)
                        } else {
                            // Any other message with no errorMessage ends silently once progress
                            // is hidden.
                            if (response.has("errorMessage")) {
                                statusListener.showError(response.getString("errorMessage"))
                            }
                        }

                    }

                }

                override fun onError(error: ANError) {
                    statusListener.hideProgress()
                    // The user sees a fixed text; details from ANError are not shown.
                    statusListener.showError("Uploading Failed, Try again Later")
                }

            })
    }

    interface StatusListener {
        fun showProgress()
        fun hideProgress()
        fun onProceduresLoaded(response: IntimationProceduresResponse)
        fun onIntimationCreated( intimationId: Int, secondaryId: Int?)
        fun showError(message: String)
    }

    class FormExceptionHandler(
        key: CoroutineExceptionHandler.Key,
        private val presenter: IntimationFormPresenter,
    ) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            // The exception is recorded before anything is shown; toErrorMessage may give null,
            // and then no message is shown.
            FirebaseCrashlytics.getInstance().recordException(exception)
            val errorMessage = ErrorHandler().toErrorMessage(exception)

            // showError runs in a new scope on the main thread, not in the coroutine
            // that failed.
            CoroutineScope(Dispatchers.Main).launch {
                errorMessage?.let { presenter.statusListener.showError(it) }
            }
        }
    }

}
