package com.ixbelio.android.viewmodels

import androidx.annotation.Keep
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixbelio.android.model.Relative
import com.ixbelio.android.services.ApiService
import com.melsania.helper.model.UserInfo
import com.melsania.helper.network.NetworkResult
import com.melsania.helper.room.RoomInstance
import com.melsania.helper.utils.ErrorHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import results.FetchResult

@Keep
class IntimationViewModel(private val apiService: ApiService, val roomInstance: RoomInstance) :
    ViewModel() {
    private val _patientResponse =
        MutableStateFlow<NetworkResult<List<Relative>>>(NetworkResult.Empty())
    val patientResponse = _patientResponse.asStateFlow()

    var holderId: Int = 0

    fun getPatient() {
        // Reset to Empty first so collectors see a fresh load. If the stored user info is null,
        // nothing else is emitted and the state stays Empty.
        _patientResponse.value = NetworkResult.Empty()
        roomInstance.getUserInfoFromDB(object : RoomInstance.UserInfoDbListener {
            override fun onUserInfoFetched(userInfo: UserInfo?, status: FetchResult) {
                userInfo?.let {
                    viewModelScope.launch {
                        try {
                            val relativeResponse = apiService.getUserDependents(null)
                            if (relativeResponse.message == "success") {
                                val list = ArrayList<Relative>()
                                val relative = Relative()
                                // The account holder goes first as the self entry, keyed by
                                // holderId, and the dependents follow in the order the server
                                // sends them.
                                relative.id = userInfo.holderId
                                relative.gender = userInfo.userGender
                                relative.name = userInfo.userName
                                relative.phone = userInfo.userPhone
                                relative.isSelf = true
                                // holderId is updated only when the dependents request succeeds.
                                holderId = userInfo.holderId

                                // A non-numeric age makes toInt throw, and the catch below turns
                                // that into a Detailed error.
                                if (!userInfo.userAge.isNullOrEmpty()) {
                                    relative.age = userInfo.userAge.toInt()
                                }

                                list.add(relative)
                                list.addAll(relativeResponse.relatives)
                                _patientResponse.value = NetworkResult.Value(list)

                            } else {
                                _patientResponse.value =
                                    NetworkResult.Detailed(relativeResponse.errorMessage)
                            }
                        } catch (e: Exception) {
                            _patientResponse.value =
                                NetworkResult.Detailed(ErrorHandler().toErrorMessage(e))
                        }
                    }
                }
            }
        })
    }

}
