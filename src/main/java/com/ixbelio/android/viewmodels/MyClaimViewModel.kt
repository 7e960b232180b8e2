package com.ixbelio.android.viewmodels

import androidx.annotation.Keep
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixbelio.android.model.Relative
import com.ixbelio.android.model.ResponseOnlineConsult
import com.ixbelio.android.services.ApiService
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.melsania.helper.model.UserInfo
import com.melsania.helper.network.NetworkResult
import com.melsania.helper.room.RoomInstance
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import results.FetchResult

@Keep
class MyClaimViewModel(private val apiService: ApiService, private val roomInstance: RoomInstance) :
    ViewModel() {

    val myClaimResponse =
        MutableStateFlow<NetworkResult<ResponseOnlineConsult>>(NetworkResult.Empty())

    init {
        // The first load asks for the claims of all relatives. This is the same query the default
        // "All" filter produces.
        getAllClaim(mapOf("relativeId" to "all"))
        getPatientList()
    }

    private val _filtersStateFlow = MutableStateFlow<List<ClaimFilter>>(emptyList())
    val filterStateFlow = _filtersStateFlow.asStateFlow()

    private fun getFilters(): List<ClaimFilter> {
        val json =
            "[\n" +
                    "  {\n" +
                    "    \"title\": \"Claim Status\",\n" +
                    "    \"availableFilters\": [\n" +
                    "      {\n" +
                    "        \"filterKey\": \"request-received\",\n" +
                    "        \"filterValue\": \"Request Pending \"\n" +
                    "      },\n" +
                    "      {\n" +
                    "        \"filterKey\": \"pending\",\n" +
                    "        \"filterValue\": \"Request Pending \"\n" +
                    "      }\n" +
                    "    ],\n" +
                    "    \"key\": \"claim-status\"\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"title\": \"Dependants\",\n" +
                    "    \"availableFilters\": [\n" +
                    "      {\n" +
                    "        \"filterKey\": \"JOHN\",\n" +
                    "        \"filterValue\": \"JOHN\"\n" +
                    "      },\n" +
                    "      {\n" +
                    "        \"filterKey\": \"JOHN Wife\",\n" +
                    "        \"filterValue\": \"JOHN Wife\"\n" +
                    "      }\n" +
                    "    ],\n" +
                    "    \"key\": \"dependents\"\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"title\": \"Service type\",\n" +
                    "    \"availableFilters\": [\n" +
                    "      {\n" +
                    "        \"filterKey\": \"reimbursement\",\n" +
                    "        \"filterValue\": \"Reimbursement\"\n" +
                    "      },\n" +
                    "      {\n" +
                    "        \"filterKey\": \"ecashless\",\n" +
                    "        \"filterValue\": \"E-Cashless\"\n" +
                    "      },\n" +
                    "      {\n" +
                    "        \"filterKey\": \"cashless\",\n" +
                    "        \"filterValue\": \"Cashless\"\n" +
                    "      }\n" +
                    "    ],\n" +
                    "    \"key\": \"service-type\"\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"title\": \"Policy\",\n" +
                    "    \"availableFilters\": [\n" +
                    "      {\n" +
                    "        \"filterKey\": \"124200/48/08/17524\",\n" +
                    "        \"filterValue\": \"GMC Policy\\n (62412-12444-98328)\"\n" +
                    "      },\n" +
                    "      {\n" +
                    "        \"filterKey\": \"124200/48/08/17556\",\n" +
                    "        \"filterValue\": \"GMC Policy\\n (62412-12444-98356)\"\n" +
                    "      }\n" +
                    "    ],\n" +
                    "    \"key\": \"policy\"\n" +
                    "  }\n" +
                    "]"

        return Gson().fromJson(json, object : TypeToken<List<ClaimFilter>>() {}.type)

    }

    /**
     * onClearComplete runs at once, before the claim and patient requests finish. The filters come
     * back with "All" preselected once the dependents load.
     */
    fun clearAllFilters(onClearComplete: () -> Unit) {
        getAllClaim(mapOf("relativeId" to "all"))
        getPatientList()
        onClearComplete()
    }

    fun getAllClaim(queryMap: Map<String, String>) {
        viewModelScope.launch {
            // Emit Empty before the request so collectors can show loading. On failure the
            // exception message may be null.
            myClaimResponse.emit(NetworkResult.Empty())
            try {
                val responseOnlineConsult = apiService.getAllClaims(queryMap)

                if (responseOnlineConsult.message == "success") {
                    myClaimResponse.emit(NetworkResult.Value(responseOnlineConsult))
                } else {
                    myClaimResponse.emit(NetworkResult.Detailed(responseOnlineConsult.errorMessage))
                }
            } catch (e: Exception) {
                myClaimResponse.emit(NetworkResult.Detailed(e.message))

            }
        }
    }

    // The returned list is filled asynchronously once the user info and dependents are loaded.
    fun getPatientList(): List<Relative> {
        val patientList = ArrayList<Relative>()
        roomInstance.getUserInfoFromDB(object : RoomInstance.UserInfoDbListener {
            override fun onUserInfoFetched(userInfo: UserInfo?, status: FetchResult) {
                userInfo?.let {
                    viewModelScope.launch {
                        try {
                            val relativeResponse = apiService.getUserDependents()
                            // On a non-success message the filters keep their previous value.
                            if (relativeResponse.message == "success") {
                                val relative = Relative()
                                // Self gets id 0 here, but its filter key is "self" because
                                // preProcessedFilteredList keys the first entry by position.
                                relative.id = 0
                                relative.gender = userInfo.userGender
                                relative.name = userInfo.userName
                                relative.phone = userInfo.userPhone
                                relative.isSelf = true
                                relative.vaccinationBooked = relativeResponse.selfBooking

                                // A non-numeric age throws inside the try. The filters are then
                                // left as they were, and only the stack trace is printed.
                                if (!userInfo.userAge.isNullOrEmpty()) {
                                    relative.age = userInfo.userAge.toInt()
                                }

                                patientList.add(relative)
                                patientList.addAll(relativeResponse.relatives)
                                _filtersStateFlow.value = preProcessedFilteredList(patientList)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }

            }
        })

        return patientList
    }

    fun getSelectedFilterMap(): Map<String, String> {
        val map = mutableMapOf<String, String>()

        // One entry per group key. If several options in a group are selected, the last one wins.
        filterStateFlow.value.forEach { claimFilter ->
            claimFilter.availableFilters.forEach { availableFilter ->
                if (availableFilter.isSelected) {
                    map[claimFilter.key] = availableFilter.filterKey
                }
            }
        }

        return map
    }

    /**
     * True when any option in any group is selected, including the preselected "All".
     */
    fun isAnyFilterApplied(): Boolean {
        var flag = false

        filterStateFlow.value.forEach { claimFilter ->
            claimFilter.availableFilters.forEach { availableFilter ->
                if (availableFilter.isSelected) {
                    flag = true
                }
            }
        }

        return flag
    }

    fun onFilterSelected(filter: ClaimFilter) {
        val newFilter = filter.copy(isSelected = true)
        // The map result is discarded. It runs only to clear isSelected on every current group in
        // place, so only the group passed in ends up selected.
        _filtersStateFlow.value.map { claimFilter ->
            claimFilter.isSelected = false
        }

        // Swaps the entry equal to filter for a selected copy and assigns a new list, so
        // collectors receive an update.
        _filtersStateFlow.value = _filtersStateFlow.value.map {
            if (it == filter) {
                newFilter
            } else {
                it
            }
        }
    }

    fun onFilterValueSelected(
        claimFilter: ClaimFilter,
        selectedAvailableFilter: AvailableFilter,
        isSelected: Boolean
    ) {
        // Keeps at most one option selected per group. Passing isSelected false leaves the whole
        // group unselected, so the group drops out of getSelectedFilterMap.
        claimFilter.availableFilters.forEach { availableFilter ->
            if (availableFilter == selectedAvailableFilter) {
                selectedAvailableFilter.isSelected = isSelected
            } else {
                availableFilter.isSelected = false
            }
        }

        onFilterSelected(claimFilter)
    }

    /**
     * Example: relatives [self "A", dependent id 7 "B"] gives the options ("all","All"),
     * ("self","A") and ("7","B") under one "Patient" group keyed "relativeId". The group and "All"
     * start selected, so getSelectedFilterMap yields relativeId=all.
     */
    fun preProcessedFilteredList(relatives: List<Relative>): List<ClaimFilter> {
        var claimStatusClaimFilter: ClaimFilter? = null

        val dependentList = mutableListOf<AvailableFilter>()

        dependentList.add(AvailableFilter("all", "All"))

        // The first entry always gets the "self" key whatever its id, so callers must put the
        // holder first.
        relatives.forEachIndexed { index, relative ->
            if (index == 0) {
                dependentList.add(
                    AvailableFilter("self", relative.name)
                )
            } else {
                dependentList.add(
                    AvailableFilter(relative.id.toString(), relative.name)
                )
            }
        }

        claimStatusClaimFilter = ClaimFilter(
            dependentList,
            "Patient",
            "relativeId"
        )

        return listOf(claimStatusClaimFilter).toMutableList().apply {
            this[0].isSelected = true
            dependentList[0].isSelected = true
        }
    }
}
