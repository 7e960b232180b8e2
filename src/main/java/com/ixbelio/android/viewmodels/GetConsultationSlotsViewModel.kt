package com.ixbelio.android.viewmodels

import androidx.annotation.Keep
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixbelio.android.Adapter.consultation_slot_adapter.Time
import com.ixbelio.android.model.followupslots.ConsultSlotsResponse
import com.ixbelio.android.services.ApiService
import com.melsania.helper.network.NetworkResult
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@Keep
class GetConsultationSlotsViewModel(var apiService: ApiService) : ViewModel() {
    private val _slotsState = MutableStateFlow<NetworkResult<ConsultSlotsResponse>>(NetworkResult.Empty())
    val slotsState: StateFlow<NetworkResult<ConsultSlotsResponse>> = _slotsState.asStateFlow()
    private var morningTime = ArrayList<Time>()
    private var afternoonTime = ArrayList<Time>()
    private var eveningTime = ArrayList<Time>()
    private var formattedSlot = ArrayList<Time>()
    private var selectedSlot: Time? = null

    lateinit var slotFromApi: List<String>

    var morningSlotsStateFlow = MutableStateFlow<NetworkResult<List<Time>>>(NetworkResult.Empty())
    var afternoonSlotsStateFlow = MutableStateFlow<NetworkResult<List<Time>>>(NetworkResult.Empty())
    var eveningSlotsStateFlow = MutableStateFlow<NetworkResult<List<Time>>>(NetworkResult.Empty())


    /**
     * Each call resets the state to Empty first. If the message is not "success" and errorMessage
     * is null, the state stays Empty.
     */
    fun getSlots(doctorId: String, isFollowUp: Boolean, providerId: Int?) {
        viewModelScope.launch {
            _slotsState.value = NetworkResult.Empty()
            try {
                val slotsResponse = apiService.getConsultationSlots(doctorId, isFollowUp, providerId)
                // This is an exact, case-sensitive match on "success".
                // GetFeedbackViewModel.submitFeedback ignores case.
                if (slotsResponse.message == "success") {
                    _slotsState.value = NetworkResult.Value(slotsResponse)
                } else if (slotsResponse.errorMessage != null) {
                    _slotsState.value = NetworkResult.Detailed(slotsResponse.errorMessage)
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
                _slotsState.value = NetworkResult.Detailed(ex.message)
            }
        }
    }

    fun separateSlotAsPerTiming() {
        // The three lists are cleared and refilled in place, so the lists emitted by an earlier
        // call change with them.
        morningSlotsStateFlow.value = NetworkResult.Empty()
        afternoonSlotsStateFlow.value = NetworkResult.Empty()
        eveningSlotsStateFlow.value = NetworkResult.Empty()
        morningTime.clear()
        afternoonTime.clear()
        eveningTime.clear()
        for (time in formattedSlot) {

            // Buckets go by start hour: below 12 is morning, 12 to 17 is afternoon, and 18 or
            // later is evening. For example, "09:30" is morning, "14:00" is afternoon and "18:00"
            // is evening. A null startTime throws here.
            if (time.startTime!! < 12) {
                morningTime.add(
                    (Time(
                        time.slotId,
                        time.startTime,
                        time.time,
                        time.showTime,
                        if (selectedSlot != null) {
                            // Once a slot is selected, it decides the flag for every slot, so at
                            // most one slot is marked. Until then, each slot keeps its own
                            // isSelectedByUser.
                            time.slotId == selectedSlot!!.slotId
                        } else time.isSelectedByUser
                    ))
                )
            } else if (time.startTime!! < 18) {
                afternoonTime.add(
                    (Time(
                        time.slotId,
                        time.startTime,
                        time.time,
                        time.showTime,
                        if (selectedSlot != null) {
                            time.slotId == selectedSlot!!.slotId
                        } else time.isSelectedByUser
                    ))
                )
            } else {
                eveningTime.add(
                    (Time(
                        time.slotId,
                        time.startTime,
                        time.time,
                        time.showTime,
                        if (selectedSlot != null) {
                            time.slotId == selectedSlot!!.slotId
                        } else time.isSelectedByUser
                    ))
                )
            }
        }
        morningSlotsStateFlow.value = NetworkResult.Value(morningTime)
        afternoonSlotsStateFlow.value = NetworkResult.Value(afternoonTime)
        eveningSlotsStateFlow.value = NetworkResult.Value(eveningTime)
    }

    /**
     * Selecting a slot rebuilds all three lists so the selection flags are recomputed.
     */
    fun setSelectedSlot(time: Time) {
        this.selectedSlot = time
        this.separateSlotAsPerTiming()

    }

    fun setSlotForSelectedDate(list: List<String>) {
        // Fresh lists are used so that lists emitted for the previous date are not cleared. The
        // selection is dropped when the date changes.
        morningTime = ArrayList<Time>()
        afternoonTime = ArrayList<Time>()
        eveningTime = ArrayList<Time>()
        formattedSlot = ArrayList<Time>()
        selectedSlot = null
        slotFromApi = list

        // The slotId is the slot's index in the list, so it is unique only within this date.
        for ((key, value) in slotFromApi.withIndex()) {
            // A missing colon leaves the whole string, and a non-numeric hour throws
            // NumberFormatException. For example, "13:05" gives startTime 13, showTime "1:05 PM"
            // and slotId equal to its index.
            val startTime = value.substringBefore(":").toInt()
            val minutes = value.substringAfter(":")
            // 24-hour start hour to a 12-hour display label
            val showTime = if (startTime > 12)
                "${startTime - 12}:$minutes PM"
            else if (startTime == 0)
                "${12}:$minutes AM"
            else if (startTime == 12)
                "${startTime}:$minutes PM"
            else "${startTime}:$minutes AM"
            formattedSlot.add(Time(key, startTime, value, showTime, false))
        }
        separateSlotAsPerTiming()
    }
}
