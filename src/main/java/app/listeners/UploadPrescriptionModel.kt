package app.listeners

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.JsonObject
import com.melsania.pharmacy.network.ApiService
import com.melsania.pharmacy.pojo.DashboardUploadPrescription
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class UploadPrescriptionModel(
    private val apiService: ApiService,
    private val listener: StatusListener
) {
    interface StatusListener {
        fun onError(error: String)
        fun onSubmitSuccess(
            heading: String,
            showMessage: String?,
            showDisclaimer: Boolean,
            disclaimer: String?, digitisationId: Int
        )

        fun onRemoveFileSuccess(result: JsonObject)
        fun onAlreadyUploadedFile(result: DashboardUploadPrescription)
    }

    val tag: String = UploadPrescriptionModel::class.java.simpleName
    /**
     * Failed calls are only logged and sent to Crashlytics; the listener never hears of them, so
     * callers get no onError for network exceptions.
     */
    private val exceptionHandler = UploadExceptionHandler(this)

    class UploadExceptionHandler(private val model: UploadPrescriptionModel) :
        AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Log.d(model.tag, exception.message.toString())
            FirebaseCrashlytics.getInstance().recordException(exception)
        }
    }

    fun getAlreadyUploadedFile() {
        // Each call makes its own scope that nothing keeps or cancels, so the request runs on
        // after its caller is gone.
        val scope = CoroutineScope(Dispatchers.IO)
        scope.launch(exceptionHandler) {
            val result = async {
                apiService.getAlreadyUploadedPrescriptionImages()
            }
            val response = result.await()
            // Listener callbacks always run on the main thread.
            withContext(Dispatchers.Main) {
                listener.onAlreadyUploadedFile(response!!)
            }
        }
    }

    fun removeFile(prescriptionId: Int, fileId: Int) {
        val scope = CoroutineScope(Dispatchers.IO)
        scope.launch(exceptionHandler) {
            val paramObject: HashMap<String?, Int?> = HashMap()
            paramObject["prescriptionId"] = prescriptionId
            paramObject["fileId"] = fileId
            val result = async {
                apiService.removePrescription(paramObject)
            }
            val response = result.await()
            withContext(Dispatchers.Main) {
                listener.onRemoveFileSuccess(response!!)
            }
        }
    }

    fun submitRequest(prescriptionId: Int, addressId: Int, patientId: Int, version: Long) {
        CoroutineScope(Dispatchers.IO).launch(exceptionHandler) {
            val paramObject: HashMap<String, Long> = HashMap()
            // The map holds Long values so the ids can sit beside the Long version.
            paramObject["pharmacyPrescriptionId"] = prescriptionId.toLong()
            paramObject["addressId"] = addressId.toLong()
            paramObject["patientId"] = patientId.toLong()
            paramObject["version"] = version
            val response = apiService.submitPrescription(paramObject, version)!!
            withContext(Dispatchers.Main) {
                // Only a message of exactly "success" counts as success; any other reply with a
                // null errorMessage reaches neither callback.
                if (response.message == "success") {
                    // A null heading throws here, so the exception goes to the handler and no
                    // callback runs.
                    listener.onSubmitSuccess(
                        response.heading!!,
                        response.showMessage,
                        response.showDisclaimer,
                        response.disclaimer, response.digitisationId
                    )
                } else if (response.errorMessage != null) {
                    listener.onError(response.errorMessage)
                }
            }
        }
    }
}
