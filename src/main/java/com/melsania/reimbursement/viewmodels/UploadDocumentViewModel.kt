package com.melsania.reimbursement.viewmodels

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.androidnetworking.AndroidNetworking
import com.androidnetworking.common.Priority
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.JSONObjectRequestListener
import com.google.gson.JsonObject
import com.melsania.helper.network.NetworkResult
import com.melsania.helper.network.ProgressDialogState
import com.melsania.reimbursement.model.OrderedClaimDocument
import com.melsania.reimbursement.model.RequiredDocumentResponse
import com.melsania.reimbursement.model.ResponseCheckout
import com.melsania.reimbursement.network.ApiService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import org.json.JSONObject
import java.io.File
import java.util.HashMap
import java.util.concurrent.TimeUnit

class UploadDocumentViewModel(
    private val apiService: ApiService,
    private val baseUrl: String,
    private val authToken: String
) : ViewModel() {

    private val logTag = "UploadDocumentViewModel"

    var enabled = true
    var nextUploadIndex = 0
        private set
    var missingRequiredIndex = -1
        private set
    val requiredDocumentsState = MutableStateFlow<NetworkResult<RequiredDocumentResponse>>(NetworkResult.Empty())
    private val progressEvents = Channel<ProgressDialogState<Unit>>()
    var progressFlow: Flow<ProgressDialogState<Unit>> = progressEvents.receiveAsFlow()
        private set
    val deleteState = MutableStateFlow<NetworkResult<Unit>>(NetworkResult.Empty())
    val allRequiredUploaded = MutableStateFlow<Boolean>(false)
    // for submission
    private val checkoutEvents = MutableSharedFlow<NetworkResult<ResponseCheckout>>()
    val checkoutFlow: SharedFlow<NetworkResult<ResponseCheckout>> = checkoutEvents.asSharedFlow()

    /**
     * Points nextUploadIndex just past the last entry that has documents. If documents are present
     * at entries 0 and 2 of 5, the result is 3. If no entry has any, it is 0.
     */
    private fun updateUploadIndex(requiredFiles: List<OrderedClaimDocument>) {
        nextUploadIndex = -1
        allRequiredUploaded.value = false
        for (i in requiredFiles.indices) {
            if (requiredFiles[i].documents != null && requiredFiles[i].documents!!.isNotEmpty()) {
                nextUploadIndex = i
            }
        }
        // Turns the -1 sentinel into 0 when nothing is uploaded yet.
        nextUploadIndex += 1
        if (areAllRequiredUploaded(requiredFiles)) {
            allRequiredUploaded.value = true
            // requiredFiles.size is one past the last valid index. It marks every mandatory entry
            // as filled, even if optional entries after the last upload are still empty.
            nextUploadIndex = requiredFiles.size //Completed
        }
    }

    /**
     * Finds the first mandatory entry that is still empty while the entry right after it already
     * has documents. Otherwise the result is -1.
     */
    private fun updateMissingIndex(requiredFiles: List<OrderedClaimDocument>) {
        missingRequiredIndex = -1
        // The loop stops one short of the end so that i + 1 stays in range. An empty or
        // single-entry list gives an empty range and leaves -1.
        for (i in 0 until requiredFiles.size - 1) {
            // A pair where either side has null documents is skipped, not treated as empty.
            if (requiredFiles[i].documents != null && requiredFiles[i + 1].documents != null) {
                if (requiredFiles[i].documents!!.isEmpty()
                    && requiredFiles[i + 1].documents!!.isNotEmpty()
                    && requiredFiles[i].mandatory
                ) {
                    missingRequiredIndex = i
                    return
                }
            }
        }
    }

    fun addDocument(filePath: String, documentType: String, claimId: Int) {
        viewModelScope.launch {
            // Shows the progress dialog before the upload starts. The channel has no buffer, so
            // send waits until a collector takes the value.
            progressEvents.send(ProgressDialogState.Value(Unit))

            val imageFile = File(filePath)

            Log.d(logTag, "File size to upload: ${imageFile.length()}")
            Log.d(
                logTag,
                "imageFile:${imageFile.name}, documentType:$documentType, claimId:$claimId, baseUrl:$baseUrl"
            )

            val okHttpClient = OkHttpClient().newBuilder()
                .connectTimeout(5, TimeUnit.MINUTES)
                .readTimeout(5, TimeUnit.MINUTES)
                .writeTimeout(5, TimeUnit.MINUTES)
                .build()

            // The same file is sent as both the "file" part and the "preview" part.
            val anRequest = AndroidNetworking.upload(baseUrl + "gmc/claim-documents")
                .setPriority(Priority.HIGH)
                .addMultipartFile("file", imageFile)
                .addMultipartFile("preview", imageFile)
                .addMultipartParameter("type", documentType)
                .addMultipartParameter("claimId", claimId.toString())
                .addHeaders("Authorization", authToken)
                .setContentType("multipart/form-data")
                .setOkHttpClient(okHttpClient)
                .getResponseOnlyFromNetwork().setTag(this).build()

            // The percent is worked out in Double to avoid Long truncation before the division.
            // For example, 512 of 2048 bytes gives 25.
            anRequest.setUploadProgressListener { bytesUploaded, totalBytes ->
                // Handle progress update
                val progress = (bytesUploaded.toDouble() * 100 / totalBytes).toInt()
                // The listener is not a suspend function, so each send needs its own coroutine.
                viewModelScope.launch {
                    progressEvents.send(ProgressDialogState.Progress2(progress))
                }
                Log.d(logTag, "Progress: $progress")
            }.getAsJSONObject(object : JSONObjectRequestListener {

                override fun onResponse(response: JSONObject?) {
                    Log.d(logTag, response.toString())
                    if (response != null) {
                        if (response.has("message")) {
                            if (response["message"] == "success") {
                                // The list is fetched again so the indexes and state match the
                                // server after the upload.
                                getClaimDocuments(claimId)
                                viewModelScope.launch {
                                    // A null detail ends the dialog without an error. A response
                                    // with no "message" key is handled the same way.
                                    progressEvents.send(ProgressDialogState.Detailed(null))
                                }
                            } else {
                                viewModelScope.launch {
                                    progressEvents.send(ProgressDialogState.Detailed(response["errorMessage"].toString()))
                                }
                            }
                        } else {
                            viewModelScope.launch {
                                progressEvents.send(ProgressDialogState.Detailed(null))
                            }

                        }
                    }
                }

                override fun onError(anError: ANError?) {
                    // The dialog is only closed with an error when the error carries a message.
                    if (anError?.message != null) {
                        Log.d(logTag, anError.message.toString())
                        viewModelScope.launch {
                            progressEvents.send(ProgressDialogState.Detailed(anError.message.toString()))
                        }
                    }

                }
            })
        }
    }

    /**
     * Entries that are not mandatory are ignored. An empty list counts as all uploaded.
     */
    fun areAllRequiredUploaded(requiredFiles: List<OrderedClaimDocument>): Boolean {
        for (item in requiredFiles) {
            if (item.mandatory) {
                if (item.documents.isEmpty()) {
                    return false
                }
            }
        }
        return true
    }

    fun getClaimDocuments(claimId: Int) {
        viewModelScope.launch {
            // Reset to Empty first, so collectors of the state can tell a new fetch is running.
            requiredDocumentsState.value = NetworkResult.Empty()

            try {
                val response = apiService.getClaimDocument(claimId)
                withContext(Dispatchers.Main) {
                    if (response.message == "success") {
                        // The indexes are updated before the Value is published, so collectors
                        // that read them see the new numbers.
                        updateUploadIndex(response.orderedClaimDocuments)
                        updateMissingIndex(response.orderedClaimDocuments)
                        requiredDocumentsState.value = NetworkResult.Value(response)
                    } else {
                        // A failed response with a null errorMessage leaves the state at Empty.
                        if (response.errorMessage != null) {
                            requiredDocumentsState.value =
                                NetworkResult.Detailed(response.errorMessage)
                        }
                    }
                }
            } catch (e: Exception) {
                requiredDocumentsState.value = NetworkResult.Detailed(e.message)
            }
        }
    }

    fun removeFile(uploadId: Int, claimId: Int) {
        viewModelScope.launch {
            deleteState.value = NetworkResult.Empty()
            try {
                val params = HashMap<String, String>()
                params["uploadId"] = uploadId.toString()
                val response: JsonObject = apiService.deleteDocument(params)
                if (response.has("message")) {
                    if (response["message"].asString == "success") {
                        // The list is fetched again before success is reported, so the removed
                        // document drops out of requiredDocumentsState.
                        getClaimDocuments(claimId)
                        deleteState.value = NetworkResult.Value(Unit)
                    }
                } else {
                    deleteState.value = NetworkResult.Detailed(response["errorMessage"].asString)
                }


            }
            catch (e: Exception) {
                e.printStackTrace();
                deleteState.value = NetworkResult.Detailed(e.message)

            }
        }
    }

    fun submitClaim(claimId: Int) {
        viewModelScope.launch {
            // checkoutEvents has no replay, so a collector that subscribes after an emit does not
            // get that event.
            checkoutEvents.emit(NetworkResult.Empty())
            try {
                val params = JsonObject()
                params.addProperty("claimId", claimId)
                val response = apiService.submitClaim(params)
                withContext(Dispatchers.Main) {
                    if (response.message == "success") {
                        checkoutEvents.emit(NetworkResult.Value(response))
                    } else {
                        checkoutEvents.emit(NetworkResult.Detailed(response.errorMessage))
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace();
                checkoutEvents.emit(NetworkResult.Detailed(e.message))
            }
        }
    }
}
