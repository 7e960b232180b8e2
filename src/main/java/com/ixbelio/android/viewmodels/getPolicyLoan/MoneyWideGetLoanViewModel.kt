package com.ixbelio.android.viewmodels.getPolicyLoan

import androidx.annotation.Keep
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixbelio.android.model.insurePolicyLoan.CreateLoanModel
import com.ixbelio.android.model.insurePolicyLoan.FetchLoanAmountResponse
import com.ixbelio.android.model.insurePolicyLoan.GetBankNamesResponse
import com.ixbelio.android.model.insurePolicyLoan.GetLoanMembersModel
import com.ixbelio.android.model.insurePolicyLoan.GetNBFCCareTabResponse
import com.ixbelio.android.model.insurePolicyLoan.HospitalBankingDetails
import com.ixbelio.android.model.insurePolicyLoan.LoanAmount
import com.ixbelio.android.model.insurePolicyLoan.MarkApplicationCompletedResponse
import com.ixbelio.android.model.insurePolicyLoan.MarkReimbursementSkipRequest
import com.ixbelio.android.model.insurePolicyLoan.MarkReimbursementSkipResponse
import com.ixbelio.android.model.insurePolicyLoan.SelectLoanOfferRequest
import com.ixbelio.android.model.insurePolicyLoan.SelectLoanOfferResponse
import com.ixbelio.android.model.insurePolicyLoan.TrackUserActivityRequest
import com.ixbelio.android.model.insurePolicyLoan.TrackUserActivityResponse
import com.ixbelio.android.model.insurePolicyLoan.UpdateBankDetailsResponse
import com.ixbelio.android.model.insurePolicyLoan.UserBankDetails
import com.ixbelio.android.model.insurePolicyLoan.UserBankDetailsRequest
import com.ixbelio.android.model.insurePolicyLoan.UserBankDetailsResponse
import com.ixbelio.android.model.insurePolicyLoan.UserLoanDetails
import com.ixbelio.android.services.ApiService
import com.melsania.helper.network.NetworkResult
import com.melsania.helper.network.NetworkResultNew
import com.melsania.helper.utils.ErrorHandler
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Kept from R8/ProGuard shrinking and renaming. The constructor takes an ApiService, so instances
 * have to come from a ViewModelProvider factory rather than the default one.
 */
@Keep
class MoneyWideGetLoanViewModel(val apiService: ApiService) : ViewModel() {

    /**
     * These SharedFlows have no replay and no buffer. emit suspends until every current collector
     * has taken the value, and anything emitted while nobody collects is dropped. The screen must
     * therefore be collecting before it calls the matching method.
     */
    var getAllRelativesState = MutableSharedFlow<NetworkResultNew<GetLoanMembersModel>>()
    var getCreateLoanModelState = MutableSharedFlow<NetworkResultNew<LoanAmount>>()
    var selectLoanOfferState = MutableSharedFlow<NetworkResultNew<SelectLoanOfferResponse>>()

    var initiatePennyDropResponseState =
        MutableSharedFlow<NetworkResultNew<UserBankDetailsResponse>>()
    var getHospitalBankingDetailsResponseState =
        MutableSharedFlow<NetworkResultNew<UpdateBankDetailsResponse>>()
    var markReimbursementState =
        MutableSharedFlow<NetworkResultNew<MarkReimbursementSkipResponse>>()

    /**
     * Plain fields rather than flows, so changes here notify no one. They live as long as the
     * ViewModel does, which includes configuration changes.
     */
    var userBankDetails: UserBankDetails? = null
    var userDetails: UserLoanDetails? = null

    // --> Fetch Loan Amount
    private val _fetchLoanAmountState =
        MutableStateFlow<NetworkResult<FetchLoanAmountResponse>>(NetworkResult.Empty())
    /**
     * Unlike the SharedFlows above, these StateFlows hold the latest result, so a collector that
     * subscribes late still receives it. Each one starts as Empty.
     */
    val fetchLoanAmountState = _fetchLoanAmountState.asStateFlow()

    // --> Get NBFC Card Care Tab
    private val _nbfcCardsCareTabState =
        MutableStateFlow<NetworkResult<GetNBFCCareTabResponse>>(NetworkResult.Empty())
    val nbfcCardsCareTabState = _nbfcCardsCareTabState.asStateFlow()

    var trackUserActivityState =
        MutableSharedFlow<NetworkResultNew<TrackUserActivityResponse>>()


    private val _getBankNamesState =
        MutableStateFlow<NetworkResult<GetBankNamesResponse>>(NetworkResult.Empty())
    val getBankNamesState = _getBankNamesState.asStateFlow()

    private val _getApplicationStatusState =
        MutableStateFlow<NetworkResult<MarkApplicationCompletedResponse>>(NetworkResult.Empty())
    val getApplicationStatusState = _getApplicationStatusState.asStateFlow()


    fun getAllRelatives() {
        viewModelScope.launch {
            // Empty goes out first as the loading signal. If the reply is not "success" and has no
            // errorMessage, nothing else is emitted and collectors are left on Empty.
            getAllRelativesState.emit(NetworkResultNew.Empty())

            try {
                val response = apiService.getAllLoanMembers()

                // The success check ignores case here and in the other SharedFlow methods. The
                // StateFlow methods further down match "success" exactly.
                if (response.message.equals("success", ignoreCase = true)) {
                    getAllRelativesState.emit(NetworkResultNew.Value(response))
                } else if (response.errorMessage != null) {
                    getAllRelativesState.emit(
                        NetworkResultNew.Detailed(
                            response.errorMessage,
                            null
                        )
                    )
                }
            } catch (e: Exception) {
                // ErrorHandler turns the exception into a display message. selectLoanOffer,
                // userBankDetailsRequest, hospitalBankLoanApplication, markReimbursementSkipped
                // and trackUserActivity pass e.message instead, which can be null.
                getAllRelativesState.emit(
                    NetworkResultNew.Detailed(
                        ErrorHandler().toErrorMessage(e),
                        null
                    )
                )
            }
        }
    }


    /**
     * Each call starts its own coroutine, so overlapping calls run concurrently and emit in
     * whatever order their replies arrive.
     */
    fun selectLoanOffer(loanOfferRequest: SelectLoanOfferRequest) {
        viewModelScope.launch {
            selectLoanOfferState.emit(NetworkResultNew.Empty())

            try {
                val response = apiService.selectLoanOffer(loanOfferRequest)

                if (response.message.equals("success", ignoreCase = true)) {
                    selectLoanOfferState.emit(NetworkResultNew.Value(response))
                } else if (response.errorMessage != null) {
                    selectLoanOfferState.emit(
                        NetworkResultNew.Detailed(
                            response.errorMessage,
                            null
                        )
                    )
                }
            } catch (e: Exception) {
                selectLoanOfferState.emit(NetworkResultNew.Detailed(e.message, null))
            }
        }
    }


    fun userBankDetailsRequest(userBankDetailsRequest: UserBankDetailsRequest) {
        viewModelScope.launch {
            initiatePennyDropResponseState.emit(NetworkResultNew.Empty())

            try {
                val response = apiService.addUserBankDetails(userBankDetailsRequest)

                if (response.message.equals("success", ignoreCase = true)) {
                    initiatePennyDropResponseState.emit(NetworkResultNew.Value(response))
                } else if (response.errorMessage != null) {
                    initiatePennyDropResponseState.emit(
                        NetworkResultNew.Detailed(
                            response.errorMessage,
                            null
                        )
                    )
                }
            } catch (e: Exception) {
                initiatePennyDropResponseState.emit(NetworkResultNew.Detailed(e.message, null))
            }
        }
    }


    fun hospitalBankLoanApplication(updateHospitalBankingDetails: HospitalBankingDetails) {
        viewModelScope.launch {
            getHospitalBankingDetailsResponseState.emit(NetworkResultNew.Empty())

            try {
                val response =
                    apiService.hospitalBankingDetailsApplication(updateHospitalBankingDetails)

                if (response.message.equals("success", ignoreCase = true)) {
                    getHospitalBankingDetailsResponseState.emit(NetworkResultNew.Value(response))
                } else if (response.errorMessage != null) {
                    getHospitalBankingDetailsResponseState.emit(
                        NetworkResultNew.Detailed(
                            response.errorMessage,
                            null
                        )
                    )
                }
            } catch (e: Exception) {
                getHospitalBankingDetailsResponseState.emit(NetworkResultNew.Detailed(e.message, null))
            }
        }
    }

    fun createLoanApplication(loanModel: CreateLoanModel) {
        viewModelScope.launch {
            getCreateLoanModelState.emit(NetworkResultNew.Empty())

            try {
                val response = apiService.createLoanApplication(loanModel)

                if (response.message.equals("success", ignoreCase = true)) {
                    // data!! throws when a success reply has no data. The NullPointerException
                    // falls into the catch below and is reported as a Detailed error, not a Value.
                    getCreateLoanModelState.emit(NetworkResultNew.Value(response.data!!))
                } else if (response.errorMessage != null) {
                    getCreateLoanModelState.emit(
                        NetworkResultNew.Detailed(
                            response.errorMessage,
                            null
                        )
                    )
                }
            } catch (e: Exception) {
                getCreateLoanModelState.emit(
                    NetworkResultNew.Detailed(
                        ErrorHandler().toErrorMessage(e),
                        null
                    )
                )
            }
        }
    }

    fun markReimbursementSkipped(markReimbursementSkipRequest: MarkReimbursementSkipRequest) {
        viewModelScope.launch {
            markReimbursementState.emit(NetworkResultNew.Empty())

            try {
                val response =
                    apiService.markReimbursementSkipped(markReimbursementSkipRequest)

                if (response.message.equals("success", ignoreCase = true)) {
                    markReimbursementState.emit(NetworkResultNew.Value(response))
                } else if (response.errorMessage != null) {
                    markReimbursementState.emit(
                        NetworkResultNew.Detailed(
                            response.errorMessage,
                            null
                        )
                    )
                }
            } catch (e: Exception) {
                markReimbursementState.emit(NetworkResultNew.Detailed(e.message, null))
            }
        }
    }


    // ----> Fetch Loan Amount Api
    fun fetchLoanAmount() {
        // The reset happens synchronously, before the coroutine starts, so collectors see Empty as
        // soon as this returns. If two calls overlap, the state keeps whichever reply lands last.
        _fetchLoanAmountState.value = NetworkResult.Empty()

        viewModelScope.launch {
            try {
                val response = apiService.fetchLoanAmount()

                // When response is null, the nullable-String equals returns false and the
                // errorMessage check fails as well, so the state stays Empty. The comparison is
                // case-sensitive.
                if (response?.message.equals("success")) {
                    _fetchLoanAmountState.value = NetworkResult.Value(response)
                } else if (response?.errorMessage != null) {
                    _fetchLoanAmountState.value =
                        NetworkResult.Detailed(response.errorMessage, null)
                }
            } catch (e: Exception) {
                // Exceptions thrown by the suspend call, such as network or parsing failures, end
                // up here as a Detailed state instead of escaping the coroutine.
                _fetchLoanAmountState.value =
                    NetworkResult.Detailed(ErrorHandler().toErrorMessage(e), null)
            }
        }
    }


    // ----> Get NBFC Card Care Tab Api
    fun getNBFCCardCare() {
        _nbfcCardsCareTabState.value = NetworkResult.Empty()

        viewModelScope.launch {
            try {
                val response = apiService.careLoanTab()

                if (response?.message.equals("success")) {
                    _nbfcCardsCareTabState.value = NetworkResult.Value(response)
                } else if (response?.errorMessage != null) {
                    _nbfcCardsCareTabState.value =
                        NetworkResult.Detailed(response.errorMessage, null)
                }
            } catch (e: Exception) {
                _nbfcCardsCareTabState.value =
                    NetworkResult.Detailed(ErrorHandler().toErrorMessage(e), null)
            }
        }
    }


    fun trackUserActivity(trackUserActivityRequest: TrackUserActivityRequest) {
        viewModelScope.launch {
            trackUserActivityState.emit(NetworkResultNew.Empty())

            try {
                val response = apiService.trackUserActivity(trackUserActivityRequest)

                if (response.message.equals("success", ignoreCase = true)) {
                    trackUserActivityState.emit(NetworkResultNew.Value(response))
                } else if (response.errorMessage != null) {
                    trackUserActivityState.emit(
                        NetworkResultNew.Detailed(
                            response.errorMessage,
                            null
                        )
                    )
                }
            } catch (e: Exception) {
                trackUserActivityState.emit(NetworkResultNew.Detailed(e.message, null))
            }
        }
    }


    /**
     * s is sent unchanged; an empty string still makes a request.
     */
    fun getBankNames(s: String) {
        _getBankNamesState.value = NetworkResult.Empty()

        viewModelScope.launch {
            try {
                val response = apiService.getBankNames(s)

                if (response?.message.equals("success")) {
                    _getBankNamesState.value = NetworkResult.Value(response)
                } else if (response?.errorMessage != null) {
                    _getBankNamesState.value =
                        NetworkResult.Detailed(response.errorMessage, null)
                }
            } catch (e: Exception) {
                _getBankNamesState.value =
                    NetworkResult.Detailed(ErrorHandler().toErrorMessage(e), null)
            }
        }
    }


    fun getApplicationStatus(applicationId: Int) {
        _getApplicationStatusState.value = NetworkResult.Empty()

        viewModelScope.launch {
            try {
                val response = apiService.getApplicationStatus(applicationId)

                if (response?.message.equals("success")) {
                    _getApplicationStatusState.value = NetworkResult.Value(response)
                } else if (response?.errorMessage != null) {
                    _getApplicationStatusState.value =
                        NetworkResult.Detailed(response.errorMessage, null)
                }
            } catch (e: Exception) {
                _getApplicationStatusState.value =
                    NetworkResult.Detailed(ErrorHandler().toErrorMessage(e), null)
            }
        }
    }

}
