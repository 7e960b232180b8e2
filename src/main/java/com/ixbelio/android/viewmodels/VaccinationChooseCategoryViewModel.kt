package com.ixbelio.android.viewmodels

import android.util.Log
import androidx.annotation.Keep
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixbelio.android.model.ClinicData
import com.ixbelio.android.model.Relative
import com.ixbelio.android.model.VaccinationCategory
import com.ixbelio.android.services.ApiService
import com.melsania.helper.model.UserInfo
import com.melsania.helper.network.NetworkResult
import com.melsania.helper.room.RoomInstance
import results.FetchResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

@OptIn(ExperimentalCoroutinesApi::class)
@Keep
class VaccinationChooseCategoryViewModel(var apiService: ApiService, val roomInstance: RoomInstance, val categoryName: String?) :
    ViewModel() {

    private val _selectSpecialistDetailState: MutableStateFlow<SpecialistDetailState> =
        MutableStateFlow(SpecialistDetailState.IdleState)

    val selectSpecialistDetailState: StateFlow<SpecialistDetailState> =
        _selectSpecialistDetailState.asStateFlow()

    private val _relativeDetailsState = MutableStateFlow<NetworkResult<List<Relative>>>(NetworkResult.Empty())

    val relativeDetailsState = _relativeDetailsState.asStateFlow()

    var ageLimitDisclaimer: String? = null

     var searchQuery: MutableStateFlow<String?> = MutableStateFlow(categoryName)

    /**
     * Initializers and init blocks run in declaration order, so this call may only touch
     * properties declared above it. _termsAcceptanceState is not yet set at this point.
     */
    init {
        getPatientList()
    }

    private val _termsAcceptanceState =
        MutableStateFlow<NetworkResult<String>>(NetworkResult.Empty())
    val termsAcceptanceState = _termsAcceptanceState.asStateFlow()

    private fun searchCenters(query: String?): Flow<Pair<List<VaccinationCategory>?, String?>> =
        flow {
            val response = apiService.searchVaccinationCategories(query)

            if (response.message == "success") {
                emit(Pair(response.data, response.popUpDisclaimers))
            } else {
                // A non-success reply gives (null, null), the same pair as a thrown error, so
                // callers cannot tell the two apart.
                emit(Pair(null, null))
            }
        }

    fun getPatientList() {
        roomInstance.getUserInfoFromDB(object : RoomInstance.UserInfoDbListener {
            override fun onUserInfoFetched(info: UserInfo?, status: FetchResult) {
                info?.let { userInfo ->
                    _relativeDetailsState.value = NetworkResult.Empty()
                    viewModelScope.launch {
                        try {
                            val relatives = ArrayList<Relative>()
                            val userRelatives = apiService.getUserDependents("vaccination")

                            // This fetch is made only to read ageLimitDisclaimer. If it throws,
                            // the relatives list is never published and the state becomes
                            // Detailed.
                            val categoryResponse = apiService.searchVaccinationCategories(null)
                            ageLimitDisclaimer = categoryResponse.ageLimitDisclaimer

                            // On a non-success message nothing is published, so the state stays
                            // Empty.
                            if (userRelatives.message == "success") {
                                // The user themself is listed first, followed by the dependents
                                val self = Relative()
                                // The user gets id 0, which sets them apart from the dependents
                                // returned by the server.
                                self.id = 0

                                self.gender = userInfo.userGender
                                self.name = userInfo.userName
                                self.phone = userInfo.userPhone
                                self.isSelf = true
                                self.vaccinationBooked = userRelatives.selfBooking

                                if (!userInfo.userAge.isNullOrEmpty()) {
                                    // A non-numeric age makes toInt throw, which fails the whole
                                    // list through the catch below.
                                    self.age = userInfo.userAge.toInt()
                                }
                                relatives.add(self)
                                relatives.addAll(userRelatives.relatives)

                                _relativeDetailsState.value = NetworkResult.Value(relatives)
                            }
                        } catch (e: Exception) {
                            _relativeDetailsState.value = NetworkResult.Detailed(e.message)
                            e.printStackTrace()
                        }
                    }
                }
            }
        })
    }

    fun getSpecialists(): Flow<Pair<List<VaccinationCategory>?, String?>> {
        Log.d("mytag", "searchQuery: ${searchQuery.value}")
        // Each change waits 500 ms of quiet before searching, and an equal repeat is dropped.
        // flatMapLatest cancels a search still in flight when a newer query arrives. The initial
        // categoryName is searched too, once the first 500 ms pass.
        return searchQuery.debounce(500).distinctUntilChanged().flatMapLatest { query ->
            // A failed search yields an empty result instead of ending the flow
            searchCenters(query).catch { emit(Pair(null, null)) }
        }.flowOn(Dispatchers.IO)
    }

    fun getSpecialistsDetail(
        lattitude: Double,
        longitude: Double,
        categoryId: Int,
        slotType: Int?
    ) {
        // Loading is set before launching, so observers see it right away.
        _selectSpecialistDetailState.value = SpecialistDetailState.LoadingState
        viewModelScope.launch {
            try {
                Log.i("param", lattitude.toString() + " " + longitude + " " + categoryId)
                val response = apiService.searchVaccinationCenters(lattitude, longitude, categoryId, slotType)
                Log.i("response", response.message + "  " + response.data)
                if (response.message == "success") {
                    _selectSpecialistDetailState.value =
                        SpecialistDetailState.Success(response.data)
                } else {
                    _selectSpecialistDetailState.value =
                        SpecialistDetailState.Error(response.message)
                }
            } catch (e: Exception) {
                _selectSpecialistDetailState.value =
                    SpecialistDetailState.Error(e.message.toString())
            }
        }
    }


    sealed class SpecialistDetailState {
        data class Success(val data: List<ClinicData>) : SpecialistDetailState()
        data class Error(val message: String) : SpecialistDetailState()
        object IdleState : SpecialistDetailState()
        object LoadingState : SpecialistDetailState()
    }

    fun postUserTermsAndConditionAcceptance() {
        viewModelScope.launch {
            // Each call passes through Empty first, so a repeated result still reaches observers
            // as a new value.
            _termsAcceptanceState.value = NetworkResult.Empty()
            try {

                val response = apiService.postUserTermsAndConditionAcceptance()

                if (response.message == "success") {
                    // Success carries no payload; only the Value type matters.
                    _termsAcceptanceState.value = NetworkResult.Value("")
                } else {
                    _termsAcceptanceState.value = NetworkResult.Detailed(response.errorMessage)
                }

            } catch (e: Exception) {
                e.printStackTrace()
                _termsAcceptanceState.value = NetworkResult.Detailed(e.message)
            }
        }
    }
}
