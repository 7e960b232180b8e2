package com.ixbelio.android.viewmodels

import android.util.Log
import androidx.annotation.Keep
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.toMutableStateList
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixbelio.android.Visit
import com.ixbelio.android.model.EmergencyContactDetailsResponse
import com.ixbelio.android.model.Reason
import com.ixbelio.android.model.ScheduleConsultationAndEmergencyContactResponse
import com.ixbelio.android.model.ScheduleConsultationReasonResponse
import com.ixbelio.android.model.ScheduledFollowUpConsultationSummaryResponse
import com.ixbelio.android.services.ApiService
import com.google.gson.JsonObject
import com.melsania.helper.network.NetworkResult
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * Loads the consultation summary as soon as it is created; id is sent as the scheduled
 * consultation id in both the summary and cancel calls.
 */
@Keep
class ScheduleAppointmentViewModel(
    var apiService: ApiService,
    var id: Int
) : ViewModel() {

    private val TAG = "FollowUpAppointmentViewModel"

    private val _isRefreshing = MutableStateFlow(false)


    val isRefreshing
        get() = _isRefreshing.asStateFlow()

    var relativeId: Int = 0
    var emergencyContactAlreadySetOrSkipped: Boolean = false


    val orderStatusDataHolder =
        MutableLiveData<NetworkResult<ScheduleConsultationAndEmergencyContactResponse>>(
            NetworkResult.Empty()
        )

    var showCancellationDialog by mutableStateOf(false)

    var enableCancelDialogSubmitButton by mutableStateOf(false)

    val cancellationReasonDataHolder = MutableLiveData<NetworkResult<String>>(NetworkResult.Empty())

    private val _cancellationReasons = mutableListOf<Reason>()

    val cancellationReasons: SnapshotStateList<Reason>
        get() = _cancellationReasons.toMutableStateList()

    var progressDialogState by mutableStateOf(ProgressBar(showing = false))

    /**
     * With the default capacity, send suspends until a collector receives, so each result reaches
     * one collector once and the progress dialog stays up until then.
     */
    private val _cancelOrderResponse = Channel<NetworkResult<String>>()

    var cancelOrderResponse = _cancelOrderResponse.receiveAsFlow()

    fun cancelAppointment() {
        val test = cancellationReasons

        for (reason in test) {
            Log.d(TAG, "${reason.reason}, ${reason.isSelected.value}")
        }

        viewModelScope.launch {
            progressDialogState = ProgressBar("Submitting", showing = true)
            try {
                // changeCancellationCheckedStatus keeps at most one reason selected; with none
                // selected the cancelReason property is null.
                val cancelReason =
                    _cancellationReasons.firstOrNull { it.isSelected.value }?.reason

                val jsonObject = JsonObject()
                jsonObject.addProperty("scheduledConsultationId", id)
                jsonObject.addProperty("cancelReason", cancelReason)

                val result = apiService.cancelScheduleAppointment(jsonObject)

                // Only the exact message "success" counts; any other reply sends errorMessage as
                // the failure.
                if (result.message == "success") {
                    _cancelOrderResponse.send(NetworkResult.Value(result.message))
                    showCancellationDialog = false

                    // Reloads the summary so the screen reflects the cancelled consultation.
                    getConsultationSummary()
                } else {
                    _cancelOrderResponse.send(NetworkResult.Detailed(result.errorMessage))
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
                _cancelOrderResponse.send(NetworkResult.Detailed(ex.message))
            }
            // Reached on success and failure alike, because the catch does not rethrow.
            progressDialogState = ProgressBar("Submitting", showing = false)
        }
    }

    @Keep
    data class ProgressBar(val message: String = "Loading...", val showing: Boolean)

    /**
     * Single-choice toggle: tapping the selected reason clears it, tapping another moves the
     * selection. Submit is enabled only while one reason is selected.
     */
    fun changeCancellationCheckedStatus(selectedReason: Reason) {
        Log.d(TAG, "changeCheckedStatus: $selectedReason")
        _cancellationReasons.forEach { cancellationReason ->
            if (cancellationReason == selectedReason) {
                cancellationReason.isSelected.value = !cancellationReason.isSelected.value
            } else {
                cancellationReason.isSelected.value = false
            }
        }
        enableCancelDialogSubmitButton = _cancellationReasons.any {
            it.isSelected.value
        }
    }

    fun getCancellationReason() {
        cancellationReasonDataHolder.postValue(NetworkResult.Empty())

        viewModelScope.launch {
            try {
                val result = apiService.getScheduleConsultationReason()

                if (result.message == "success") {
                    _cancellationReasons.clear()
                    cancellationReasons.clear()
                    result.reasons.forEach { reason ->
                        reason.isSelected = mutableStateOf(false)
                        _cancellationReasons.add(reason)
                    }
                    cancellationReasons.addAll(_cancellationReasons)
                    cancellationReasonDataHolder.postValue(NetworkResult.Value(result.message))
                } else {
                    cancellationReasonDataHolder.postValue(NetworkResult.Detailed(result.errorMessage))
                }
            } catch (ex: Exception) {
                cancellationReasonDataHolder.postValue(NetworkResult.Detailed(ex.message))
            }
        }
    }

    init {
        getConsultationSummary()
    }

    fun getConsultationSummary() {
        // Reset to Empty before fetching so observers show loading on refresh as well as on first
        // load.
        orderStatusDataHolder.value = NetworkResult.Empty()

        viewModelScope.launch {
            try {
                _isRefreshing.value = true
                val result = apiService.getFollowUpConsultationDetails(id)

                var emergencyDetails: EmergencyContactDetailsResponse? = null

                // Check if both active contact and skipped contact are null
                if (result.data.activeContact == null && result.data.userSkippedEmergencyContact == null) {
                    // Call emergency contact details only if both are null
                    emergencyDetails = apiService.getEmergencyContactDetails(
                        Visit.getInstance().userPrefs.patientId.toInt(),
                        if (result.data.relativeId > 0) result.data.relativeId else null
                    )
                }


                if (result.message == "success") {
                    relativeId = result.data.relativeId
                    orderStatusDataHolder.value =
                        NetworkResult.Value(
                            ScheduleConsultationAndEmergencyContactResponse(
                                result,
                                emergencyDetails?.contactInfo
                            )
                        )
                } else {
                    // When errorMessage is null the holder stays Empty.
                    result.errorMessage?.let { orderStatusDataHolder.value = NetworkResult.Detailed(it) }
                }
                // Cleared on both the reply and the exception path so the refresh indicator never
                // sticks.
                _isRefreshing.value = false

            } catch (ex: Exception) {
                orderStatusDataHolder.value = NetworkResult.Detailed(ex.message)
                _isRefreshing.value = false
            }
        }
    }
}
