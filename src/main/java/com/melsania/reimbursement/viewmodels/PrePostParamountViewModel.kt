package com.melsania.reimbursement.viewmodels

import android.util.Log
import androidx.annotation.Keep
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melsania.helper.network.NetworkResult
import com.melsania.helper.network.NetworkResultNew
import com.melsania.reimbursement.model.CreatePrePostParamountClaim
import com.melsania.reimbursement.model.Patient
import com.melsania.reimbursement.model.SubmitClaim
import com.melsania.reimbursement.network.ApiService
import java.time.Instant
import java.time.ZoneId
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

@Keep
class PrePostParamountViewModel(
    private var apiService: ApiService,
    private var appVersionCode: Int,
    var existingClaimId: Int
) : ViewModel() {

    var policyDetailAndClaimStatusData =
        MutableStateFlow<NetworkResult<PolicyDetailsAndClaimStatusData>>(NetworkResult.Empty())
    var patientList: List<Patient> = ArrayList()

    val selectedPatient = MutableLiveData<Patient>()

    var gmcUserId: Int = -1
    var policyId: Int = -1

    var selectedClaimType = MutableLiveData<String>()

    var admissionDate = MutableLiveData<Long?>(null)
    var dischargeDate = MutableLiveData<Long?>(null)

    var claimAmountWithoutComma: String = ""

    var submitClaimState = MutableSharedFlow<NetworkResultNew<SubmitClaim>>()

    init {
        // Runs once per ViewModel instance, so a configuration change reuses the loaded state
        // instead of fetching again.
        getDependentsAndClaimStatus(appVersionCode, existingClaimId)
    }

    fun getDependentsAndClaimStatus(appVersion: Int, claimId: Int) {

        viewModelScope.launch {
            policyDetailAndClaimStatusData.value = NetworkResult.Empty()
            val responsePatient = apiService.getPolicyDetails(appVersion)
            // A claimId of zero or below means there is no existing claim; the status call is
            // skipped and the null counts as success below.
            val responseClaimStatus =
                if (claimId > 0) apiService.getClaimStatus(claimId) else null


            val responseData = PolicyDetailsAndClaimStatusData(
                responsePatient,
                responseClaimStatus
            )
            // The "success" check here is case-sensitive, unlike the one in submitClaimState.
            if (
                (responsePatient.message == "success") and
                (responseClaimStatus == null || responseClaimStatus.message == "success")
            ) {
                policyDetailAndClaimStatusData.emit(NetworkResult.Value(responseData))
            } else {
                // When both calls carry an error, the claim-status error is emitted last and
                // replaces this one. When neither has an errorMessage, the state stays Empty.
                if (responsePatient.errorMessage != null) {
                    policyDetailAndClaimStatusData.emit(NetworkResult.Detailed(responsePatient.errorMessage))
                }

                if (responseClaimStatus != null && responseClaimStatus.errorMessage != null) {
                    policyDetailAndClaimStatusData.emit(NetworkResult.Detailed(responseClaimStatus.errorMessage))
                }
            }
        }
    }

    fun getReadableDate(dayOfMonth: Int): String {
        val appendix = when (dayOfMonth) {
            // 11, 12 and 13 fall through to "th", giving 11th, 12th and 13th.
            1, 21, 31 -> "st"
            2, 22 -> "nd"
            3, 23 -> "rd"
            else -> "th"
        }

        return "$dayOfMonth${appendix}"
    }

    fun getReadableLabelFromEpochTimeStamp(epochTime: Long): String {
        // Uses the device time zone, so one epoch value can become a different calendar day on
        // another device.
        val localDate = Instant.ofEpochMilli(epochTime).atZone(ZoneId.systemDefault()).toLocalDate()
        val dayWithAppendix = getReadableDate(localDate.dayOfMonth)
        val monthName = localDate.month.toString().lowercase()

        return "$dayWithAppendix ${monthName.capitalize()} ${localDate.year}"
    }

    /**
     * Server requires date in the format "yyyy-MM-dd" but to show it to user in date picker
     * we need a more readable format like "6th February 2022" so we use below function to return
     * it to server.
     */
    fun getServerRequiredTimeStamp(epochTime: Long): String {
        val localDate = Instant.ofEpochMilli(epochTime).atZone(ZoneId.systemDefault()).toLocalDate()
        // LocalDate.toString() gives ISO yyyy-MM-dd, e.g. 2022-02-06.
        return localDate.toString()
    }

    fun updateAmount(amount: String) {
        claimAmountWithoutComma = amount
        Log.d("mytag", "claimAmount: $claimAmountWithoutComma")
    }

    fun submitClaimState(createPrePostParamountClaim: CreatePrePostParamountClaim) {
        Log.d("mytag", "createPrePostParamountClaim: $createPrePostParamountClaim")
        viewModelScope.launch {
            // With no replay, a collector that subscribes after these emissions misses them.
            submitClaimState.emit(NetworkResultNew.Empty())

            try {
                val claimSubmitStatus =
                    apiService.createPrePostParamountClaim(
                        createPrePostParamountClaim
                    )

                // When the message is not success and errorMessage is null, nothing follows the
                // Empty emission.
                if (claimSubmitStatus.message.equals("success", true)) {
                    submitClaimState.emit(NetworkResultNew.Value(claimSubmitStatus))
                } else if (claimSubmitStatus.errorMessage != null) {
                    submitClaimState.emit(NetworkResultNew.Detailed(claimSubmitStatus.errorMessage))
                }
            } catch (ex: Exception) {
                // ex.message may be null.
                submitClaimState.emit(NetworkResultNew.Detailed(ex.message))
            }
        }
    }
}
