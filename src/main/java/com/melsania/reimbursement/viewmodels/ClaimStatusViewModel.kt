package com.melsania.reimbursement.viewmodels

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.androidnetworking.AndroidNetworking
import com.androidnetworking.common.Priority
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.JSONObjectRequestListener
import com.melsania.helper.network.NetworkResult
import com.melsania.helper.network.ProgressDialogState
import com.melsania.reimbursement.model.RequiredDocumentResponse
import com.melsania.reimbursement.model.ResponseIpdClaimStatus
import com.melsania.reimbursement.network.ApiService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.io.File
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient

class ClaimStatusViewModel(private val apiService: ApiService) : ViewModel() {
    val TAG: String = ClaimStatusViewModel::class.java.simpleName
    private val _claimState =
        MutableStateFlow<NetworkResult<Pair<ResponseIpdClaimStatus, RequiredDocumentResponse>>>(
            NetworkResult.Empty()
        )
    val claimState = _claimState

    val documents = arrayListOf<DocumentHolder>()
    /**
     * Channel() is rendezvous, so send suspends until a collector receives. That is why every send
     * runs in a launched coroutine.
     */
    private val refreshChannel = Channel<Unit>()
    val refreshFlow = refreshChannel.receiveAsFlow()

    private val _progressFlow = Channel<ProgressDialogState<Unit>>()
    val progressFlow = _progressFlow.receiveAsFlow()


    fun reloadClaimDocuments(claimId: Int) {
        getClaimDocuments(claimId)
    }

    fun addDocument(documentHolder: DocumentHolder) {
        documents.add(documentHolder)
        viewModelScope.launch {
            refreshChannel.send(Unit) // Notify the observer
        }
    }

    /**
     * Removes only the first document with this fileId. Observers are notified even when nothing
     * matched.
     */
    fun removeDocuments(documentId: Int) {
        val removable = documents.find {
            it.fileId == documentId
        }
        removable?.let {
            documents.remove(it)
        }
        viewModelScope.launch {
            refreshChannel.send(Unit) // Notify the observer
        }
    }

    fun getClaimDocuments(claimId: Int) {
        viewModelScope.launch {
            // Resets to Empty before each fetch so observers drop the previous result while
            // loading.
            _claimState.value = NetworkResult.Empty()
            try {
                // The calls run one after the other, so if the status call throws, the document
                // call is skipped and the catch reports the exception message.
                val claimStatus = apiService.getClaimStatus(claimId)
                val requiredDocument =
                    apiService.getClaimDocument(claimId )
                withContext(Dispatchers.Main){
                    // Both responses must report "success". Otherwise, when both carry an
                    // errorMessage, the required-document message wins because it is set last.
                    // When neither has one, the state stays Empty.
                    if (claimStatus.message == "success" && requiredDocument.message == "success") {
                        _claimState.value =
                            NetworkResult.Value(Pair(claimStatus, requiredDocument))
                    } else {
                        claimStatus.errorMessage?.let {
                            _claimState.value = NetworkResult.Detailed(it)
                        }
                        requiredDocument.errorMessage?.let {
                            _claimState.value = NetworkResult.Detailed(it)
                        }
                    }
                }
            } catch (e: Exception) {
                _claimState.value =
                    NetworkResult.Detailed(e.message)
            }
        }
    }

    /**
     * Returns the live list that uploads iterate over, not a snapshot.
     */
    fun getDocuments(): List<DocumentHolder> {
        return documents
    }


    fun uploadDeficiencyDocuments(
        baseUrl: String,
        claimId: Int,
        authToken: String,
        deficiencyId: Int
    ) {
        // One flag per document, index-aligned with documents; submission waits until every flag
        // is true. For example, three documents give [false, false, false], and only after all
        // three succeed is the submit call made.
        val uploadStates: ArrayList<Boolean> = arrayListOf()
        documents.forEach {
            uploadStates.addAll(listOf(false))
        }
        println(uploadStates.toString())
        viewModelScope.launch (Dispatchers.IO){
            try {
                _progressFlow.send(ProgressDialogState.Value(Unit))
                documents.forEachIndexed { index, documentHolder ->
                    val file = File(documentHolder.documentPath)
                    // Each document gets its own client with 5-minute connect, read and write
                    // timeouts.
                    val okHttpClient = OkHttpClient().newBuilder()
                        .connectTimeout(5, TimeUnit.MINUTES)
                        .readTimeout(5, TimeUnit.MINUTES)
                        .writeTimeout(5, TimeUnit.MINUTES)
                        .build()
                    // Multipart upload request built with the networking library
                    val request = AndroidNetworking.upload("${baseUrl}gmc/claim-documents")
                        .setPriority(Priority.HIGH)
                        .addMultipartFile("file", file)
                        .addMultipartFile("preview", file)
                        .addMultipartParameter("type", "deficiency")
                        .addMultipartParameter("claimId", claimId.toString())
                        .addHeaders("Authorization", authToken)
                        .setContentType("multipart/form-data").setOkHttpClient(okHttpClient).doNotCacheResponse()
                        .setTag(this).build()
                    val anSequenceResponse =
                        request.executeForJSONObject()
                    if (anSequenceResponse.isSuccess) {

                        // Handles the reply of the post just made; enqueuing the request again would post the file twice.
                        (object : JSONObjectRequestListener {
                            override fun onResponse(response: JSONObject?) {
                                Log.d(TAG, response.toString())
                                response?.let {
                                    // A response without a "message" key is an error. Its
                                    // "errorMessage" goes to the progress flow and this document's
                                    // flag stays false.
                                    if (!it.has("message")) {
                                        val errorMessage = it.get("errorMessage").toString()
                                        viewModelScope.launch {
                                            _progressFlow.send(ProgressDialogState.Detailed(errorMessage))
                                        }
                                        return
                                    } else if (it.get("message") == "success") {
                                        uploadStates[index] = true
                                        Log.d(
                                            TAG,
                                            "document uploaded successfully."
                                        )
                                        // Only a response that leaves no false flag triggers the
                                        // submit. Any earlier success just logs and waits for the
                                        // rest.
                                        if (!uploadStates.contains(false)) {
                                            callSubmitDeficiencyApi(claimId, deficiencyId)
                                        } else {
                                            Log.d(TAG, "not uploading now.")
                                        }
                                    } else {
                                        viewModelScope.launch {
                                            _progressFlow.send(ProgressDialogState.Detailed(it.get("errorMessage").toString()))
                                        }
                                    }
                                }
                            }

                            override fun onError(error: ANError?) {
                                error?.let {
                                    // Only errors carrying a message reach the progress flow.
                                    if (error.message != null){
                                        Log.d(TAG, error.message.toString())
                                        viewModelScope.launch {
                                            _progressFlow.send(ProgressDialogState.Detailed(it.message))
                                        }
                                    }
                                }
                            }
                        }).onResponse(anSequenceResponse.result)
                    } else {
                        val errorMsg =
                            anSequenceResponse.error.toString()
                        viewModelScope.launch {
                            _progressFlow.send(ProgressDialogState.Detailed(anSequenceResponse.error.message))
                        }
                    }

                }
            }catch (e: Exception){
                _progressFlow.send(ProgressDialogState.Detailed(e.message))
            }
        }
    }

    fun callSubmitDeficiencyApi(
        claimId: Int,
        deficiencyId: Int,
    ) {
        viewModelScope.launch {
            try {
                val submitResponse =
                    apiService.submitDocumentDeficiency(claimId, deficiencyId)
                if (submitResponse.message == "success") {
                    // Success is sent as Detailed with a null message, so observers tell success
                    // from failure by whether a message is present.
                    _progressFlow.send(ProgressDialogState.Detailed(null))
                    // Reloads claim state after a successful submission.
                    getClaimDocuments(claimId)
                } else {
                    _progressFlow.send(ProgressDialogState.Detailed(submitResponse.errorMessage))
                }
            } catch (e: Exception) {
                _progressFlow.send(ProgressDialogState.Detailed(e.message))
            }
        }
    }



}
