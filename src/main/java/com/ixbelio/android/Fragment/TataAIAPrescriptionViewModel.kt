package com.ixbelio.android.Fragment

import android.util.Log
import androidx.annotation.Keep
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixbelio.android.model.tataaia.Appointment
import com.ixbelio.android.model.tataaia.OnlineAppointment
import com.ixbelio.android.services.ApiService
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.melsania.helper.network.NetworkResult
import com.melsania.helper.network.NetworkResultNew
import com.melsania.helper.utils.ErrorHandler
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

@Keep
class TataAIAPrescriptionViewModel(
    var apiService: ApiService,
    var pharmacyApiService: com.melsania.pharmacy.network.ApiService,
    var flowType: String,
    var appVersion: Long
) : ViewModel() {

    /**
     * Starts as Empty; each fetch in getOnlineAndOfflineOrders resets it to Empty before loading.
     */
    val onlineConsultOrders =
        MutableStateFlow<NetworkResult<List<OnlineAppointment>>>(NetworkResult.Empty())
    val offlineConsultOrders =
        MutableStateFlow<NetworkResult<List<Appointment>>>(NetworkResult.Empty())
    /**
     * Default settings keep no replay, so a collector that subscribes after an emit does not
     * receive that result.
     */
    val sendPrescriptionEvent = MutableSharedFlow<NetworkResultNew<Int>>()

    /**
     * Holds -1 until a caller sets it. createOrder sends whatever value is held, as a Long.
     */
    var selectedAddressId = -1
    var selectedPrescriptionList = listOf<String>()
    var selectedPatientId = -1

    init {
        getOnlineAndOfflineOrders()
        Log.d("mytag", "flowType: $flowType")
    }

    /**
     * Online orders are fetched first, then offline, in one coroutine. Each has its own try, so a
     * failure in the online call still lets the offline call run.
     */
    fun getOnlineAndOfflineOrders() {
        viewModelScope.launch {
            onlineConsultOrders.value = NetworkResult.Empty()
            offlineConsultOrders.value = NetworkResult.Empty()

            try {
                val onlineConsultOrdersResponse = apiService.getOnlineConsultOrders()

                // If the message is not "success" and errorMessage is null, the flow stays Empty.
                if (onlineConsultOrdersResponse.message == "success") {
                    onlineConsultOrders.value = NetworkResult.Value(onlineConsultOrdersResponse.result)
                } else if (onlineConsultOrdersResponse.errorMessage != null) {
                    onlineConsultOrders.value = NetworkResult.Detailed(onlineConsultOrdersResponse.errorMessage)
                }
            } catch (exp: Exception) {
                onlineConsultOrders.value = NetworkResult.Detailed(ErrorHandler().toErrorMessage(exp))
            }

            try {
                val offlineConsultOrdersResponse = apiService.getOfflineConsultOrders()

                if (offlineConsultOrdersResponse.message == "success") {
                    offlineConsultOrders.value =
                        NetworkResult.Value(offlineConsultOrdersResponse.appointments)
                } else if (offlineConsultOrdersResponse.errorMessage != null) {
                    offlineConsultOrders.value =
                        NetworkResult.Detailed(offlineConsultOrdersResponse.errorMessage)
                }
            } catch (exp: Exception) {
                offlineConsultOrders.value = NetworkResult.Detailed(ErrorHandler().toErrorMessage(exp))
            }
        }
    }

    fun createOrder() {
        viewModelScope.launch {
            // Empty is emitted first, so collectors see each new createOrder attempt before its
            // result.
            sendPrescriptionEvent.emit(NetworkResultNew.Empty())
            try {
                val jsonObject = JsonObject()
                val prescriptionJsonArray = JsonArray()
                // An empty selection still sends an empty "filesURLArray".
                for (url in selectedPrescriptionList) {
                    prescriptionJsonArray.add(url)
                }
                jsonObject.add("filesURLArray", prescriptionJsonArray)


                // Only "pharmacy" picks the pharmacy endpoint; any other flowType, not just
                // "labs", uses the labs endpoint.
                val response = if (flowType == "pharmacy") {
                    apiService.createPrescriptionForPharmacy(jsonObject)
                } else {
                    apiService.createPrescriptionForLabs(jsonObject)
                }

                // The second call needs the prescriptionId returned by the first, so the two steps
                // must run in this order.
                if (response.message == "success") {
                    if (flowType == "pharmacy") {
                        val prescriptionId: Int = response.prescriptionId
                        val submitPrescriptionRequestBody = HashMap<String, Long>()
                        submitPrescriptionRequestBody.put(
                            "pharmacyPrescriptionId",
                            prescriptionId.toLong()
                        )
                        submitPrescriptionRequestBody.put(
                            "patientId",
                            selectedPatientId.toLong()
                        )
                        submitPrescriptionRequestBody.put(
                            "addressId",
                            selectedAddressId.toLong()
                        )
                        // appVersion goes both in the body and as a separate argument to
                        // submitPrescription.
                        submitPrescriptionRequestBody.put("version", appVersion)

                        val submitPrescriptionResponse = pharmacyApiService.submitPrescription(
                            submitPrescriptionRequestBody,
                            appVersion
                        )
                        if (submitPrescriptionResponse?.message == "success") {
                            sendPrescriptionEvent.emit(NetworkResultNew.Value(submitPrescriptionResponse.digitisationId))
                        } else {
                            sendPrescriptionEvent.emit(NetworkResultNew.Detailed(submitPrescriptionResponse?.errorMessage))
                        }
                    } else if (flowType == "labs") {
                        val prescriptionId: Int = response.prescriptionId

                        val jsonObject = JsonObject()
                        jsonObject.addProperty("prescriptionId", prescriptionId)

                        val submitPrescriptionResponse =
                            apiService.submitForDigitisation(jsonObject)

                        if (submitPrescriptionResponse.message == "success") {
                            sendPrescriptionEvent.emit(
                                NetworkResultNew.Value(
                                    submitPrescriptionResponse.digitisationId
                                )
                            )
                        } else {
                            sendPrescriptionEvent.emit(NetworkResultNew.Detailed(submitPrescriptionResponse.errorMessage))
                        }
                    }
                } else {
                    sendPrescriptionEvent.emit(NetworkResultNew.Detailed(response.errorMessage))
                }
            } catch (exp: Exception) {
                sendPrescriptionEvent.emit(NetworkResultNew.Detailed(ErrorHandler().toErrorMessage(exp)))
            }
        }
    }
}
