package com.ixbelio.android.presenter

import com.androidnetworking.AndroidNetworking
import com.androidnetworking.common.Priority
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.JSONObjectRequestListener
import com.ixbelio.akzo_reimbursement.pojo.FileDetailsHolder
import com.ixbelio.android.model.IntimationStatusResponse
import com.ixbelio.android.network.IntimationApiService
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.JsonObject
import com.melsania.helper.utils.ErrorHandler
import java.io.File
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Loads the status of an intimation and uploads prescription files. A good upload triggers a fresh
 * status load.
 */
class IntimationBookingStatusPresenter(
    val apiService: IntimationApiService,
    val statusListener: IntimationStatusListener,
    private val scope: CoroutineScope,
) {

    // Reports the failure and shows its message on the main thread
    private val exceptionHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler
    {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            FirebaseCrashlytics.getInstance().recordException(exception)
            val errorMessage = ErrorHandler().toErrorMessage(exception)
            CoroutineScope(Dispatchers.Main).launch {
                   if (errorMessage != null) {
                       statusListener.showError(errorMessage)
                   }
            }
        }
    }

    fun fetchIntimationStatus(intimationId: Int, bookingId: Int) {
        scope.launch(exceptionHandler)
        {
            val jsonObject = JsonObject().apply {
                addProperty("intimationId", intimationId)
                // A bookingId of -1 means no booking, so booking_id is left out of the request.
                if(bookingId != -1) addProperty("booking_id", bookingId)
            }
            val intimationStatusResponse = apiService.getIntimationStatus(jsonObject)
            if(intimationStatusResponse.message == "success")
            {
                statusListener.showIntimationStatus(intimationStatusResponse)
            }
            else
            {
                // If a non-success response has no errorMessage, nothing is shown.
                if(intimationStatusResponse.errorMessage != null)
                    statusListener.showError(intimationStatusResponse.errorMessage!!)
            }
        }
    }

    interface IntimationStatusListener {
        fun showLoader()
        fun showIntimationStatus(intimationStatusResponse: IntimationStatusResponse)
        fun hideLoader()
        fun showError(errorMessage: String)
    }

    fun uploadPrescription(
        intimationId: Int,
        bookingId: Int,
        fileHolders: List<FileDetailsHolder>,
        baseUrl: String,
        authToken: String
    ) {

        // Each callback below hides the loader again, so every outcome ends it.
        statusListener.showLoader()

        val files = arrayListOf<File>()
        fileHolders.forEach {
            files.add(File(it.path))
        }

        // baseUrl is joined with no separator, so it must end with "/".
        val multipartBuilder = AndroidNetworking.upload(baseUrl + "intimation/upload-intimation-prescription")
            .setPriority(Priority.HIGH)
            .addMultipartParameter("intimation_id", "${intimationId}")
            .addHeaders("Authorization", authToken)

        // All files go in one multipart list under the single field "prescriptionFile".
        multipartBuilder.addMultipartFileList("prescriptionFile", files).doNotCacheResponse().setTag(this)

        val networkRequest = multipartBuilder.build()
        networkRequest.getAsJSONObject(object : JSONObjectRequestListener {

            override fun onError(error: ANError) {
                statusListener.hideLoader()
                // The error detail is not shown; the user always sees this fixed text.
                statusListener.showError("Uploading Failed, Try again Later")
            }

            override fun onResponse(response: JSONObject) {
                statusListener.hideLoader()
                // A response without "message" only hides the loader.
                if (response.has("message")) {
                    val msg = response.getString("message")

                    // "warn" counts as success. The same bookingId is passed on, so a -1 still
                    // leaves booking_id out of the reload.
                    if (msg == "success" || msg == "warn") {
                        fetchIntimationStatus(intimationId, bookingId)
                    } else if (response.has("errorMessage")) {
                        statusListener.showError(response.getString("errorMessage"))
                    }


                }
            }

        })
    }
}
