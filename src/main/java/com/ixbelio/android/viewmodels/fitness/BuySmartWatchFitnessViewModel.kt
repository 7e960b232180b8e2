package com.ixbelio.android.viewmodels.fitness

import android.util.Log
import androidx.annotation.Keep
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixbelio.android.model.LoginInfoResponse
import com.ixbelio.android.model.fitnessProgram.AddAddressModelRequest
import com.ixbelio.android.model.fitnessProgram.AddAddressModelResponse
import com.ixbelio.android.model.fitnessProgram.AddBankDetailsRequest
import com.ixbelio.android.model.fitnessProgram.AddBankDetailsResponse
import com.ixbelio.android.model.fitnessProgram.BuyFlashCardRequest
import com.ixbelio.android.model.fitnessProgram.BuyFlashCardResponse
import com.ixbelio.android.model.fitnessProgram.DeviceDetailsWithOtherWatches
import com.ixbelio.android.model.fitnessProgram.GetAddressesResponseModel
import com.ixbelio.android.model.fitnessProgram.HowItWorksModel
import com.ixbelio.android.model.fitnessProgram.PastChallengeDetailModel
import com.ixbelio.android.model.fitnessProgram.SelectWatchModel
import com.ixbelio.android.model.fitnessProgram.TrackerFitnessRequest
import com.ixbelio.android.model.fitnessProgram.TrackerFitnessResponse
import com.ixbelio.android.model.fitnessProgram.allChallenges.GetAllChallengesResponse
import com.ixbelio.android.model.insurePolicyLoan.GetBankNamesResponse
import com.ixbelio.android.services.ApiService
import com.melsania.helper.network.NetworkResult
import com.melsania.helper.network.NetworkResultNew
import com.melsania.helper.utils.ErrorHandler
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@Keep
class BuySmartWatchFitnessViewModel constructor(val apiService: ApiService) :
    ViewModel() {
    /**
     * With default settings (no replay, no buffer), emit drops the value when nobody is
     * collecting, so a screen that subscribes late never sees it. Otherwise emit suspends until
     * every collector has taken it. These are `var`, so assigning a new flow leaves already
     * attached collectors on the old one.
     */
    var howItWorksState = MutableSharedFlow<NetworkResultNew<HowItWorksModel>>()
    var addAddressState = MutableSharedFlow<NetworkResultNew<AddAddressModelResponse>>()
    var bankDetailsState = MutableSharedFlow<NetworkResultNew<AddBankDetailsResponse>>()

    /**
     * StateFlow keeps only the newest value, so a slow collector may skip the Empty reset and see
     * only the final Value or Detailed.
     */
    private val _getAllDevicesState =
        MutableStateFlow<NetworkResult<List<SelectWatchModel>>>(NetworkResult.Empty())
    val getAllDevicesState = _getAllDevicesState.asStateFlow()

    private val _deviceDetailsState =
        MutableStateFlow<NetworkResult<DeviceDetailsWithOtherWatches>>(NetworkResult.Empty())
    val deviceDetailsState = _deviceDetailsState.asStateFlow()


    private val _getAddressesState =
        MutableStateFlow<NetworkResult<GetAddressesResponseModel>>(NetworkResult.Empty())
    val getAddressesState = _getAddressesState.asStateFlow()

    private val _getAllChallengesState =
        MutableStateFlow<NetworkResult<GetAllChallengesResponse>>(NetworkResult.Empty())
    val getAllChallengesState = _getAllChallengesState.asStateFlow()

    private val _pastChallengesState =
        MutableStateFlow<NetworkResult<PastChallengeDetailModel>>(NetworkResult.Empty())
    val pastChallengesState = _pastChallengesState.asStateFlow()

    private val _getBankNamesSmartWatchState =
        MutableStateFlow<NetworkResult<GetBankNamesResponse>>(NetworkResult.Empty())
    val getBankNamesSmartWatchState = _getBankNamesSmartWatchState.asStateFlow()

    var trackFitnessState = MutableSharedFlow<NetworkResultNew<TrackerFitnessResponse>>()
    var buyFlashChallengeState = MutableSharedFlow<NetworkResultNew<BuyFlashCardResponse>>()
    var getLoginInfoState = MutableSharedFlow<NetworkResultNew<LoginInfoResponse>>()


    /**
     * Emits Empty as a loading marker, then Value when message equals "success" in any letter
     * case. Otherwise it emits Detailed with the server's errorMessage. When the response is not a
     * success and errorMessage is null, nothing follows Empty. Exceptions are turned into text by
     * ErrorHandler. The other request methods follow this same order.
     */
    fun addBankDetails(addBankDetails: AddBankDetailsRequest) {

        viewModelScope.launch {
            bankDetailsState.emit(NetworkResultNew.Empty())
            try {
                val response = apiService.addBankDetails(addBankDetails)
                if (response.message.equals("success", true)) {
                    bankDetailsState.emit(NetworkResultNew.Value(response))
                } else {
                    if (response.errorMessage != null) {
                        bankDetailsState.emit(
                            NetworkResultNew.Detailed(
                                response.errorMessage
                            )
                        )
                    }

                }

            } catch (e: Exception) {
                bankDetailsState.emit(NetworkResultNew.Detailed(ErrorHandler().toErrorMessage(e)))
            }
        }

    }

    fun buyFlashCard(buyFlashCardRequest: BuyFlashCardRequest) {
        viewModelScope.launch {
            buyFlashChallengeState.emit(NetworkResultNew.Empty())
            try {
                val response = apiService.buyFlashCard(buyFlashCardRequest)
                if (response.message.equals("success", true)) {
                    buyFlashChallengeState.emit(NetworkResultNew.Value(response))
                } else {
                    if (response.errorMessage != null) {
                        buyFlashChallengeState.emit(
                            NetworkResultNew.Detailed(
                                response.errorMessage
                            )
                        )
                    }

                }
            } catch (e: Exception) {
                Log.i("checkError", e.message.toString())
                buyFlashChallengeState.emit(
                    NetworkResultNew.Detailed(
                        ErrorHandler().toErrorMessage(
                            e
                        )
                    )
                )
            }
        }
    }

    /**
     * Publishes one device's details together with the full device list. The list held by
     * getAllDevicesState is reused when it already has data. Otherwise the list is fetched here
     * but never stored in that state, so it is fetched again on each call until getAllDevices has
     * loaded it.
     */
    fun deviceDetails(deviceId: Int) {
        viewModelScope.launch {
            _deviceDetailsState.value = NetworkResult.Empty()
            try {
                val deviceDetailsResponse = apiService.deviceDetail(deviceId)
                var allDevicesResponse: List<SelectWatchModel>? = null

                if (getAllDevicesState.value.data != null) {
                    allDevicesResponse = getAllDevicesState.value.data!!
                } else {
                    // This response's message is not checked, so its data may be null and is
                    // passed on as is. If this call throws, the whole result becomes Detailed even
                    // when the device detail request itself succeeded.
                    val getAllDevicesResponse = apiService.getAllDevices()
                    allDevicesResponse = getAllDevicesResponse.data
                }

                // Built before the success check but published only on success.
                val deviceDetailsWithOtherWatches =
                    DeviceDetailsWithOtherWatches(deviceDetailsResponse.data, allDevicesResponse)

                if (deviceDetailsResponse.message.equals("success", true)) {
                    _deviceDetailsState.value = NetworkResult.Value(deviceDetailsWithOtherWatches)
                } else {
                    if (deviceDetailsResponse.errorMessage != null) {
                        _deviceDetailsState.value =
                            NetworkResult.Detailed(deviceDetailsResponse.errorMessage)
                    }
                }
            } catch (e: Exception) {
                _deviceDetailsState.value = NetworkResult.Detailed(ErrorHandler().toErrorMessage(e))
            }
        }


    }

    fun getAddresses() {
        viewModelScope.launch {
            _getAddressesState.value = NetworkResult.Empty()
            try {
                val getAddressesResponse = apiService.getAddresses()
                if (getAddressesResponse.message.equals("success", true)) {
                    _getAddressesState.value = NetworkResult.Value(getAddressesResponse)
                } else {
                    if (getAddressesResponse.errorMessage != null) {
                        _getAddressesState.value =
                            NetworkResult.Detailed(getAddressesResponse.errorMessage)
                    }
                }
            } catch (e: Exception) {
                _getAddressesState.value = NetworkResult.Detailed(ErrorHandler().toErrorMessage(e))
            }
        }
    }

    /**
     * Each call launches its own coroutine and earlier ones are not cancelled. Overlapping calls
     * with different ids therefore race, and whichever finishes last sets the state.
     */
    fun getAllChallenges(id: Int) {
        viewModelScope.launch {
            _getAllChallengesState.value = NetworkResult.Empty()
            try {
                val getAllChallengesResponse = apiService.getAllChallenges(id)
                if (getAllChallengesResponse.message.equals("success", true)) {
                    _getAllChallengesState.value = NetworkResult.Value(getAllChallengesResponse)
                } else {
                    Log.i("checkErro1r", getAllChallengesResponse.message.toString())
                    if (getAllChallengesResponse.errorMessage != null) {
                        _getAllChallengesState.value =
                            NetworkResult.Detailed(getAllChallengesResponse.errorMessage)
                    }
                }
            } catch (e: Exception) {
                Log.i("checkError", e.message.toString())
                e.printStackTrace()
                _getAllChallengesState.value =
                    NetworkResult.Detailed(ErrorHandler().toErrorMessage(e))
            }
        }
    }

    fun getAllDevices() {
        viewModelScope.launch {
            _getAllDevicesState.value = NetworkResult.Empty()
            try {
                val getAllDevicesResponse = apiService.getAllDevices()
                if (getAllDevicesResponse.message.equals("success", true)) {
                    _getAllDevicesState.value = NetworkResult.Value(getAllDevicesResponse.data)
                } else {
                    if (getAllDevicesResponse.errorMessage != null) {
                        _getAllDevicesState.value =
                            NetworkResult.Detailed(getAllDevicesResponse.errorMessage)
                    }
                }
            } catch (e: Exception) {
                _getAllDevicesState.value = NetworkResult.Detailed(ErrorHandler().toErrorMessage(e))
            }
        }
    }

    /**
     * Unlike the other methods, Empty is set before launch, so the state is reset before this
     * function returns.
     */
    fun getBankNames(s: String) {
        _getBankNamesSmartWatchState.value = NetworkResult.Empty()
        viewModelScope.launch {
            try {
                val response = apiService.getBankNamesSmartWatch(s)
                // This comparison is case-sensitive, unlike the others. A message of "Success"
                // takes the error branch.
                if (response.message == "success") {
                    _getBankNamesSmartWatchState.value = NetworkResult.Value(response)
                } else {
                    if (response.errorMessage != null) {
                        _getBankNamesSmartWatchState.value =
                            NetworkResult.Detailed(response.errorMessage)
                    }
                }
            } catch (e: Exception) {
                _getBankNamesSmartWatchState.value =
                    NetworkResult.Detailed(ErrorHandler().toErrorMessage(e))
            }
        }
    }

    fun getPastChallenges(id: Int) {
        viewModelScope.launch {
            _pastChallengesState.value = NetworkResult.Empty()
            try {
                val response = apiService.getPastChallenge(id)
                if (response.message.equals("success", true)) {
                    _pastChallengesState.value = NetworkResult.Value(response)
                } else {
                    if (response.errorMessage != null) {
                        _pastChallengesState.value =
                            NetworkResult.Detailed(response.errorMessage)
                    }
                }
            } catch (e: Exception) {
                // A null exception message becomes the text "null" here, and ErrorHandler is not
                // used.
                _pastChallengesState.value = NetworkResult.Detailed(e.message.toString())
            }
        }
    }

    fun getUserInfo(id: Int) {
        viewModelScope.launch {
            getLoginInfoState.emit(NetworkResultNew.Empty())
            try {
                val response = apiService.getUserInfos(id)
                if (response.message.equals("success", true)) {
                    getLoginInfoState.emit(NetworkResultNew.Value(response))
                } else {
                    if (response.errorMessage != null) {
                        getLoginInfoState.emit(
                            NetworkResultNew.Detailed(
                                response.errorMessage
                            )
                        )
                    }
                }
            } catch (e: Exception) {
                getLoginInfoState.emit(NetworkResultNew.Detailed(ErrorHandler().toErrorMessage(e)))
            }
        }
    }

    fun howItWorks(id: Int) {
        viewModelScope.launch {
            howItWorksState.emit(NetworkResultNew.Empty())
            try {
                val howItWorksResponse = apiService.howItWorks(id)
                if (howItWorksResponse.message.equals("success", true)) {
                    howItWorksState.emit(NetworkResultNew.Value(howItWorksResponse))
                } else {
                    if (howItWorksResponse.errorMessage != null) {
                        howItWorksState.emit(
                            NetworkResultNew.Detailed(
                                howItWorksResponse.errorMessage
                            )
                        )
                    }
                }
            } catch (e: Exception) {
                howItWorksState.emit(NetworkResultNew.Detailed(ErrorHandler().toErrorMessage(e)))
            }
        }
    }

    fun saveAddress(saveAddress: AddAddressModelRequest) {
        viewModelScope.launch {
            addAddressState.emit(NetworkResultNew.Empty())
            try {
                val response = apiService.saveAddress(saveAddress)
                if (response.message.equals("success", true)) {
                    addAddressState.emit(NetworkResultNew.Value(response))
                } else {
                    if (response.errorMessage != null) {
                        addAddressState.emit(NetworkResultNew.Detailed(response.errorMessage))
                    }
                }
            } catch (e: Exception) {
                addAddressState.emit(NetworkResultNew.Detailed(ErrorHandler().toErrorMessage(e)))
            }
        }
    }

    fun trackerActivity(trackerFitnessRequest: TrackerFitnessRequest) {
        viewModelScope.launch {
            trackFitnessState.emit(NetworkResultNew.Empty())
            try {
                val response = apiService.trackFitness(trackerFitnessRequest)
                if (response.message.equals("success", true)) {
                    trackFitnessState.emit(NetworkResultNew.Value(response))
                } else {
                    if (response.errorMessage != null) {
                        trackFitnessState.emit(
                            NetworkResultNew.Detailed(
                                response.errorMessage
                            )
                        )
                    }
                }
            } catch (e: Exception) {
                // The raw exception message is passed through. It may be null and is not run
                // through ErrorHandler.
                trackFitnessState.emit(NetworkResultNew.Detailed(e.message))
            }
        }
    }

}
