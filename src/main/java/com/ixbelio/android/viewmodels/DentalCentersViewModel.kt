package com.ixbelio.android.viewmodels

import android.util.Log
import androidx.annotation.Keep
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixbelio.android.model.Relative
import com.ixbelio.android.model.VaccinationCategory
import com.ixbelio.android.model.dental.VaccinationCentersResponse
import com.ixbelio.android.services.ApiService
import com.melsania.helper.model.UserInfo
import com.melsania.helper.network.NetworkResult
import com.melsania.helper.room.RoomInstance
import com.melsania.helper.utils.ErrorHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import results.FetchResult

@Keep
class DentalCentersViewModel(
    var apiService: ApiService,
    val roomInstance: RoomInstance
) : ViewModel() {
    val dentalClinicsState =
        MutableStateFlow<NetworkResult<VaccinationCentersResponse>>(NetworkResult.Empty())
    val relativeDetailsState =
        MutableStateFlow<NetworkResult<List<Relative>>>(NetworkResult.Empty())


    var searchQuery = MutableStateFlow<String?>(null)

    init {
        getPatientList()
    }

    internal fun searchCenters(query: String?): Flow<Pair<List<VaccinationCategory>?, String?>> =
        flow {
            val response = apiService.searchVaccinationCategories(query = query)
            // Any message other than "success" emits (null, null); exceptions are not caught here
            // and reach the caller's catch.
            if (response.message == "success") {
                emit(Pair(response.data, response.popUpDisclaimers))
            } else {
                emit(Pair(null, null))
            }
        }

    fun getDentalClinic(latitude: Double, longitude: Double) {
        dentalClinicsState.value = NetworkResult.Empty()
        viewModelScope.launch {
            try {
                val clinics = apiService.getDentalClinic(latitude, longitude)
                Log.i("response", "${clinics.message} " + " ${clinics.data}")
                if (clinics.message == "success") {
                    dentalClinicsState.value = NetworkResult.Value(clinics)
                } else {
                    dentalClinicsState.value = NetworkResult.Detailed(clinics.message)
                }
            } catch (e: java.lang.Exception) {

                e.printStackTrace()
                val message = ErrorHandler().toErrorMessage(e)
                dentalClinicsState.value = NetworkResult.Detailed(message)
            }

        }
    }

    fun getPatientList() {
        roomInstance.getUserInfoFromDB(object : RoomInstance.UserInfoDbListener {
            override fun onUserInfoFetched(userInfo: UserInfo?, status: FetchResult) {
                // With no stored user nothing is fetched and the state is left unchanged.
                userInfo?.let { user ->
                    relativeDetailsState.value = NetworkResult.Empty()

                    viewModelScope.launch {
                        val pList = ArrayList<Relative>()
                        try {
                            val pLResponse = apiService.getUserDependents("dental")
                            // If the message is not "success", the state stays Empty and no list
                            // is published.
                            if (pLResponse.message == "success") {
                                val self = Relative()

                                self.id = 0
                                self.gender = user.userGender
                                self.name = user.userName
                                self.phone = user.userPhone
                                self.isSelf = true
                                self.vaccinationBooked = pLResponse.selfBooking

                                val tAge = user.userAge
                                if (!tAge.isNullOrEmpty()) {
                                    // A non-numeric age throws NumberFormatException, which the
                                    // catch below turns into a Detailed error.
                                    self.age = tAge.toInt()
                                }
                                // Self, with id 0, is always first, ahead of the returned
                                // relatives.
                                pList.add(self)
                                pList.addAll(pLResponse.relatives)
                                relativeDetailsState.value = NetworkResult.Value(pList)

                            }
                        } catch (e: java.lang.Exception) {
                            relativeDetailsState.value = NetworkResult.Detailed(e.message)
                            e.printStackTrace()
                        }
                    }
                }

            }
        })
    }


    @OptIn(FlowPreview::class, ExperimentalCoroutinesApi::class)
    val specialists: Flow<Pair<List<VaccinationCategory>?, String?>>
        get() {
            // Logs only the query at the moment the getter is read; every read builds a new flow
            // chain.
            Log.d("mytag", "searchQuery: " + searchQuery.value.toString());
            // Waits 500 ms after the last query change and skips a query equal to the previous
            // one, so each pause in typing triggers at most one search.
            return searchQuery
                .debounce(500L)
                .distinctUntilChanged()
                .flatMapLatest {
                    searchCenters(it)
                        .catch {
                            emit(Pair(null, null))
                        }
                }
                .flowOn(Dispatchers.IO)
        }
}
