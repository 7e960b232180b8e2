package com.melsania.reimbursement.viewmodels

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melsania.helper.model.GetRegionResponse
import com.melsania.helper.network.NetworkResult
import com.melsania.reimbursement.model.MediAssitReimbursementClaim
import com.melsania.reimbursement.model.Patient
import com.melsania.reimbursement.model.ResponseIpdClaimStatus
import com.melsania.reimbursement.model.ResponsePatient
import com.melsania.reimbursement.model.ReimbursementClaim
import com.melsania.reimbursement.model.ResponseCart
import com.melsania.reimbursement.network.ApiService
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class IpdClaimReimbursementViewModel(
    private val apiService: ApiService,
    var claimId: Int,
    private val policyId: Int,
) : ViewModel() {
    val dependentAndClaimStatus =
        MutableStateFlow<NetworkResult<Pair<ResponsePatient, ResponseIpdClaimStatus?>>>(NetworkResult.Empty())
    val selectedPatient: MutableLiveData<Patient> = MutableLiveData<Patient>()
    var patientName = ""
    var selectedClaimType = ""
    var insurerName = "Acko"
    val patientList: MutableList<Patient> = ArrayList()
    val claimTypes: List<String> = listOf("Injury", "Illness", "Maternity")
    var claimAmountWithoutComma = ""
    // Set by the claim form: the first service provider's flow and the dates in server format.
    var serviceFlow: String? = null
    var admissionDate = ""
    var dischargeDate = ""

    /**
     * Runs before the property initializers below it, so _cartFlow and regionFlow are still null
     * here; this block must only touch members declared above it.
     */
    init {
        getDependentAndClaimStatus(policyId)
    }

    /**
     * Has no replay or buffer, so anything emitted while nothing is collecting is dropped,
     * including the Empty sent at the start of each call.
     */
    private val _cartFlow = MutableSharedFlow<NetworkResult<ResponseCart>>()
    val cartFlow: SharedFlow<NetworkResult<ResponseCart>> = _cartFlow.asSharedFlow()

    val regionFlow = MutableSharedFlow<NetworkResult<GetRegionResponse>>()

    // Loads the policy's dependents and, for an existing claim, its status in parallel.
    private fun getDependentAndClaimStatus(policyId: Int) {
        viewModelScope.launch {
            dependentAndClaimStatus.value = NetworkResult.Empty()
            try {
                val dependentsRequest =
                    async { apiService.getPolicyDetails(policyId) }
                // A positive id means an existing claim, so its status is fetched alongside the
                // dependents. Both requests run in parallel, and success needs both.
                if (claimId > 0) {
                    val claimRequest =
                        async { apiService.getClaimStatus(claimId) }
                    val dependentsSuccess = dependentsRequest.await()
                    val claimSuccess = claimRequest.await()
                    // This check is case-sensitive, unlike the one in getRegion.
                    if (dependentsSuccess.message == "success" && claimSuccess.message == "success") {
                        dependentAndClaimStatus.value =
                            NetworkResult.Value(
                                Pair(dependentsSuccess, claimSuccess)
                            )
                    } else {
                        dependentAndClaimStatus.value = NetworkResult.Detailed(dependentsSuccess.errorMessage)
                    }

                } else {
                    val dependentsSuccess = dependentsRequest.await()
                    if (dependentsSuccess.message == "success") {
                        dependentAndClaimStatus.value =
                            NetworkResult.Value(
                                Pair(dependentsSuccess, null)
                            )
                    } else {
                        dependentAndClaimStatus.value = NetworkResult.Detailed(dependentsSuccess.errorMessage)
                    }
                }
            } catch (e: Exception) {
                dependentAndClaimStatus.value = NetworkResult.Detailed(e.message)
            }
        }
    }

    /**
     * Only 1–3 and 21–23 and 31 get special suffixes, so 11, 12 and 13 give "11th", "12th" and
     * "13th".
     */
    fun getReadableDate(day: Int): String {
        val suffix: String = when (day) {
            1, 21, 31 -> "st"
            2, 22 -> "nd"
            3, 23 -> "rd"
            else -> "th"
        }
        return day.toString() + suffix
    }

    fun getReadableLabelFromEpochTimeStamp(key: Long): String {
        val instant: Instant = Instant.ofEpochMilli(key)
        // Uses the device time zone, so the same epoch millis can fall on different days on
        // different devices.
        val date: LocalDate = instant.atZone(ZoneId.systemDefault()).toLocalDate()
        // The month enum name is lowercased and then capitalized, so MARCH becomes "March". The
        // result is "22nd March " followed by the year.
        return getReadableDate(date.dayOfMonth) +
                " " + date.month.toString().lowercase().capitalize() +
                " " + date.year
    }

    fun getRegion(regionId: Int) {
        viewModelScope.launch {
            regionFlow.emit(NetworkResult.Empty())
            try {
                val success: GetRegionResponse = apiService.getRegion(regionId)
                // If the message is not "success" and errorMessage is null, nothing follows the
                // Empty, so collectors stay on Empty.
                if (success.message.equals("success", true)) regionFlow.emit(
                    NetworkResult.Value(
                        success
                    )
                ) else if (success.errorMessage != null) {
                    regionFlow.emit(NetworkResult.Detailed(success.errorMessage))
                }
            } catch (e: Exception) {
                regionFlow.emit(NetworkResult.Detailed(e.message))
            }
        }
    }

    fun submitMediAssitClaim(claim: MediAssitReimbursementClaim) {
        viewModelScope.launch {
            _cartFlow.emit(NetworkResult.Empty())
            try {
                val value: ResponseCart = apiService.postReimbursementClaimMediAssist(claim)
                withContext(Dispatchers.Main) {
                    if (value.message == "success") {
                        _cartFlow.emit(NetworkResult.Value(value))
                    } else value.errorMessage?.let { it ->
                        NetworkResult.Detailed<ResponseCart>(
                            it
                        )
                    }?.let {
                        _cartFlow.emit(
                            it
                        )
                    }
                }
            } catch (e: Exception) {
                _cartFlow.emit(NetworkResult.Detailed(e.message))
                e.printStackTrace()
            }
        }
    }

    fun submitReimbursementClaim(claim: ReimbursementClaim) {
        viewModelScope.launch {
            _cartFlow.emit(NetworkResult.Empty())
            try {
                val value: ResponseCart = apiService.postReimbursementClaimWithClaimId(claim)
                withContext(Dispatchers.Main) {
                    if (value.message == "success") {
                        _cartFlow.emit(NetworkResult.Value(value))
                    } else {
                        // This emits Detailed even when errorMessage is null.
                        _cartFlow.emit(NetworkResult.Detailed(value.errorMessage))
                    }
                }
            } catch (e: Exception) {
                _cartFlow.emit(NetworkResult.Detailed(e.message))
                e.printStackTrace()
            }
        }
    }

    fun updateAmount(amount: String) {
        // The amount is stored exactly as passed, because nothing here removes commas.
        claimAmountWithoutComma = amount
        Log.d("mytag", "claimAmount: $amount")
    }
}
