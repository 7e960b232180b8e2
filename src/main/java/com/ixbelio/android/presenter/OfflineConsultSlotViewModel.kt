package com.ixbelio.android.presenter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixbelio.android.Adapter.offline.OfflineSlot
import com.ixbelio.android.model.ResponseAvailableSlot
import com.ixbelio.android.model.SuggestedSpecialist
import com.ixbelio.android.model.offline.OfflineSlotsMapper
import com.ixbelio.android.model.offline.SlotDetailsMapper
import com.ixbelio.android.services.ApiService
import com.melsania.helper.network.NetworkResult
import com.melsania.helper.utils.ErrorHandler
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * This class holds the slot-picking state for an offline consult. It fetches dates with slots,
 * keeps the slots of one chosen date, and splits them into morning, afternoon and evening groups,
 * each exposed as its own flow.
 */
class OfflineConsultSlotViewModel(val apiService: ApiService) : ViewModel() {
    /**
     * This is set only by a successful getSlots. Reading it earlier throws
     * UninitializedPropertyAccessException, and the same applies to datesWithSlots.
     */
    lateinit var dateList: List<LocalDate>
    /**
     * This is assigned only in setSlotForSelectedDate, so it is uninitialized until a date has
     * been chosen.
     */
    lateinit var slotFromApi: List<SlotDetailsMapper>
    private var selectedSlot: OfflineSlot? = null
    lateinit var datesWithSlots: List<OfflineSlotsMapper>
    var suggestedSpecialist: SuggestedSpecialist? = null
    private val slotsMutableState =
        MutableStateFlow<NetworkResult<ResponseAvailableSlot>>(NetworkResult.Empty())
    val slotsState: StateFlow<NetworkResult<ResponseAvailableSlot>> = slotsMutableState.asStateFlow()
    var selectedDateIndex = 0

    /**
     * formattedDateKey values must be in this four-digit-year, two-digit-month, two-digit-day form
     * to parse into dateList.
     */
    val dateFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")

    /**
     * These lists are reused across regroupings and replaced with new instances whenever a new
     * date's slots are set.
     */
    private var morningSlots = arrayListOf<OfflineSlot>()
    private var afternoonSlots = arrayListOf<OfflineSlot>()
    private var eveningSlots = arrayListOf<OfflineSlot>()
    private var allSlots = arrayListOf<OfflineSlot>()

    private var morningSlotsState = MutableStateFlow<NetworkResult<List<OfflineSlot>>>(NetworkResult.Empty())
    private var afternoonSlotsState = MutableStateFlow<NetworkResult<List<OfflineSlot>>>(NetworkResult.Empty())
    private var eveningSlotsState = MutableStateFlow<NetworkResult<List<OfflineSlot>>>(NetworkResult.Empty())

    /**
     * This returns the MutableStateFlow itself. Any value a caller sets is overwritten by the next
     * separateSlotAsPerTiming.
     */
    fun getMorningSlotsStateFlow(): MutableStateFlow<NetworkResult<List<OfflineSlot>>> {
        return morningSlotsState
    }

    fun getAfternoonSlotsStateFlow(): MutableStateFlow<NetworkResult<List<OfflineSlot>>> {
        return afternoonSlotsState
    }

    fun getEveningSlotsStateFlow(): MutableStateFlow<NetworkResult<List<OfflineSlot>>> {
        return eveningSlotsState
    }

    /**
     * When isFirstAvailable is true, the date argument is ignored. The call sends the literal
     * string "null" as the date and 1 as the second argument. Otherwise it sends the given date
     * with null. countOfDates is passed in both cases.
     */
    fun getSlots(date: String, isFirstAvailable: Boolean, countOfDates: Int) {
        viewModelScope.launch {
            // Each request starts from Empty, so the result of a previous call is not left showing
            // while this one runs.
            slotsMutableState.value = NetworkResult.Empty()

            try {

                var slot: ResponseAvailableSlot

                if (isFirstAvailable) {

                    slot = apiService.getOfflineDoctorSlots("null", 1, countOfDates)

                } else {
                    slot = apiService.getOfflineDoctorSlots(date, null, countOfDates)

                }

                // Only the exact string "success" is treated as a good response. Any other message
                // goes to the error branch.
                if (slot.message == "success") {

                    // This is assigned before the mapping and date parsing below. If either of
                    // those throws, suggestedSpecialist already holds the new response while
                    // datesWithSlots or dateList still hold the previous one.
                    suggestedSpecialist = slot.suggestedSpecialist

                    // Only these five fields of each slot are copied into SlotDetailsMapper. Other
                    // fields in the response, such as icon, are dropped.
                    datesWithSlots = slot.result.map { dt ->
                        OfflineSlotsMapper(
                            dt.formattedDateKey,
                            dt.dateKey,
                            dt.date,
                            dt.slots.map { slotDetailsMapper ->
                                SlotDetailsMapper(
                                    slotDetailsMapper.timings,
                                    slotDetailsMapper.label,
                                    slotDetailsMapper.timingsId,
                                    slotDetailsMapper.useExactSlot,
                                    slotDetailsMapper.slotKey
                                )
                            })
                    }

                    // This has the same size and order as datesWithSlots, so index i in one list
                    // matches index i in the other. A formattedDateKey that doesn't match
                    // dateFormatter throws here. That happens after datesWithSlots was replaced,
                    // so the two lists can disagree while the catch reports the error.
                    dateList =
                        datesWithSlots.map { dt -> LocalDate.parse(dt.formattedDateKey, dateFormatter) }

                    // Value is published only after both lists are assigned. An observer reacting
                    // to Value can read dateList and datesWithSlots without hitting an
                    // uninitialized lateinit.
                    slotsMutableState.value = NetworkResult.Value(slot)
                } else {
                    // If the response is not a success and errorMessage is null, nothing is
                    // emitted and the state stays Empty.
                    slot.errorMessage?.let { msg ->
                        slotsMutableState.value = NetworkResult.Detailed(msg)
                    }
                }
            } catch (e: Exception) {
                // Any exception thrown by the request, the mapping or the date parsing ends here
                // and becomes a Detailed message.
                e.printStackTrace()
                val errorMessage = ErrorHandler().toErrorMessage(e)
                slotsMutableState.value = NetworkResult.Detailed(errorMessage)
            }
        }
    }

    /**
     * This is null until setSelectedSlot is called, and again after each setSlotForSelectedDate.
     */
    fun getSelectedSlot(): OfflineSlot? {
        return selectedSlot
    }

    /**
     * Selecting a slot rebuilds and re-emits all three groups, so only the chosen slot is shown as
     * selected.
     */
    fun setSelectedSlot(offlineTime: OfflineSlot) {
        selectedSlot = offlineTime
        separateSlotAsPerTiming()
    }

    /**
     * Regrouping always runs in the same order: all three flows go to Empty, the lists are cleared
     * and refilled, and then each list is emitted as Value. The same list instances are emitted on
     * every call. The Empty step means each later Value replaces a different current value, even
     * when it wraps the same list as before. A collector that keeps an earlier list will see its
     * contents change on the next call.
     */
    fun separateSlotAsPerTiming() {
        morningSlotsState.value = NetworkResult.Empty()
        afternoonSlotsState.value = NetworkResult.Empty()
        eveningSlotsState.value = NetworkResult.Empty()

        morningSlots.clear()
        afternoonSlots.clear()
        eveningSlots.clear()

        allSlots.forEach { slot ->
            // Create a new OfflineSlot instance with the isSelectedByUser property set to true
            // if its slotId matches the selectedSlot's slotId
            val isSelected = if (selectedSlot != null) {
                slot.slotId == selectedSlot!!.slotId
            } else {
                slot.isSelectedByUser
            }
            // The flag is set on a copy and allSlots itself is never updated. allSlots entries
            // stay false, and the selection exists only in the three grouped lists.
            val updatedSlot = OfflineSlot(
                slot.slotId,
                slot.time,
                slot.showTime,
                isSelected,
                slot.label,
                slot.timingsId,
                slot.slotKey,
                slot.useExactSlot
            )

            // The labels are compared exactly and case-sensitively. "Morning" and "Afternoon" go
            // to their own groups, and every other label, including any unexpected one, lands in
            // the evening group.
            when (slot.label) {
                "Morning" -> morningSlots.add(updatedSlot)
                "Afternoon" -> afternoonSlots.add(updatedSlot)
                else -> eveningSlots.add(updatedSlot)
            }
        }

        // Value is emitted even for an empty group, so a section with no slots shows Value(empty
        // list), not Empty.
        morningSlotsState.value = NetworkResult.Value(morningSlots)
        afternoonSlotsState.value = NetworkResult.Value(afternoonSlots)
        eveningSlotsState.value = NetworkResult.Value(eveningSlots)
    }

    /**
     * This assigns new list instances instead of clearing the old ones. Lists already handed out
     * inside earlier Value emissions keep their contents, and the clear() calls in
     * separateSlotAsPerTiming only touch these new empty lists.
     */
    fun setSlotForSelectedDate(list: List<SlotDetailsMapper>) {
        morningSlots = arrayListOf<OfflineSlot>()
        afternoonSlots = arrayListOf<OfflineSlot>()
        eveningSlots = arrayListOf<OfflineSlot>()
        allSlots = arrayListOf<OfflineSlot>()

        // Changing the date clears the selection, because slotIds from the previous date would
        // match unrelated slots here.
        selectedSlot = null
        slotFromApi = list

        // slotId is the slot's position in this date's list. For example, the third slot gets
        // slotId 2. Ids are unique within one date but repeat across dates. Repeated entries with
        // identical timings and slotKey still get distinct ids, so selecting one flags only that
        // entry.
        slotFromApi.forEachIndexed { index, slotDetailsMapper ->
            allSlots.add(
                OfflineSlot(
                    slotId = index,
                    time = slotDetailsMapper.timings,
                    showTime = slotDetailsMapper.timings,
                    isSelectedByUser = false,
                    label = slotDetailsMapper.label,
                    timingsId = slotDetailsMapper.timingsId,
                    slotKey = slotDetailsMapper.slotKey,
                    useExactSlot = slotDetailsMapper.useExactSlot,
                )
            )
        }

        // Here selectedSlot is null and every slot starts as false, so the groups come out with
        // nothing selected.
        separateSlotAsPerTiming()
    }

    /**
     * This is a sample of the response shape that getSlots maps. Each entry in result has a
     * formattedDateKey in dateFormatter's form and a list of slots labelled Morning, Afternoon or
     * Evening. It also contains repeated slots, which setSlotForSelectedDate keeps as separate
     * entries.
     */
    private val mockResponseJson: String = """
        {
          "message": "success",
          "minSlots": 1,
          "maxSlots": 1,
          "result": [
            {
              "dateKey": 20230904,
              "formattedDateKey": "2023-09-04",
              "date": "04 Sep",
              "slots": [
                {
                  "icon": "https://assets.example/icons/morning.png",
                  "label": "Morning",
                  "timingsId": 1,
                  "timings": "06:05 AM - 06:15 AM",
                  "useExactSlot": true,
                  "slotKey": "06:05:00 AM"
                },
                {
                  "icon": "https://assets.example/icons/morning.png",
                  "label": "Morning",
                  "timingsId": 1,
                  "timings": "06:20 AM - 06:35 AM",
                  "useExactSlot": true,
                  "slotKey": "06:20:00 AM"
                },
                {
                  "icon": "https://assets.example/icons/morning.png",
                  "label": "Morning",
                  "timingsId": 1,
                  "timings": "06:40 AM - 06:45 AM",
                  "useExactSlot": true,
                  "slotKey": "06:40:00 AM"
                },
                {
                  "icon": "https://assets.example/icons/morning.png",
                  "label": "Morning",
                  "timingsId": 1,
                  "timings": "06:50 AM - 06:55 AM",
                  "useExactSlot": true,
                  "slotKey": "06:50:00 AM"
                },
                {
                  "icon": "https://assets.example/icons/morning.png",
                  "label": "Morning",
                  "timingsId": 1,
                  "timings": "07:00 AM - 07:15 AM",
                  "useExactSlot": true,
                  "slotKey": "07:00:00 AM"
                },
                {
                  "icon": "https://assets.example/icons/morning.png",
                  "label": "Morning",
                  "timingsId": 1,
                  "timings": "07:20 AM - 07:25 AM",
                  "useExactSlot": true,
                  "slotKey": "07:20:00 AM"
                },
                {
                  "icon": "https://assets.example/icons/morning.png",
                  "label": "Morning",
                  "timingsId": 1,
                  "timings": "07:30 AM - 07:40 AM",
                  "useExactSlot": true,
                  "slotKey": "07:30:00 AM"
                },
                {
                  "icon": "https://assets.example/icons/morning.png",
                  "label": "Morning",
                  "timingsId": 1,
                  "timings": "06:05 AM - 06:15 AM",
                  "useExactSlot": true,
                  "slotKey": "06:05:00 AM"
                },
                {
                  "icon": "https://assets.example/icons/morning.png",
                  "label": "Morning",
                  "timingsId": 1,
                  "timings": "06:20 AM - 06:35 AM",
                  "useExactSlot": true,
                  "slotKey": "06:20:00 AM"
                },
                {
                  "icon": "https://assets.example/icons/morning.png",
                  "label": "Morning",
                  "timingsId": 1,
                  "timings": "06:40 AM - 06:45 AM",
                  "useExactSlot": true,
                  "slotKey": "06:40:00 AM"
                },
                {
                  "icon": "https://assets.example/icons/morning.png",
                  "label": "Morning",
                  "timingsId": 1,
                  "timings": "06:50 AM - 06:55 AM",
                  "useExactSlot": true,
                  "slotKey": "06:50:00 AM"
                },
                {
                  "icon": "https://assets.example/icons/morning.png",
                  "label": "Morning",
                  "timingsId": 1,
                  "timings": "07:00 AM - 07:15 AM",
                  "useExactSlot": true,
                  "slotKey": "07:00:00 AM"
                },
                {
                  "icon": "https://assets.example/icons/morning.png",
                  "label": "Morning",
                  "timingsId": 1,
                  "timings": "07:20 AM - 07:25 AM",
                  "useExactSlot": true,
                  "slotKey": "07:20:00 AM"
                },
                {
                  "icon": "https://assets.example/icons/morning.png",
                  "label": "Morning",
                  "timingsId": 1,
                  "timings": "07:30 AM - 07:40 AM",
                  "useExactSlot": true,
                  "slotKey": "07:30:00 AM"
                },
                {
                  "icon": "https://assets.example/icons/morning.png",
                  "label": "Morning",
                  "timingsId": 1,
                  "timings": "07:45 AM - 08:00 AM",
                  "useExactSlot": true,
                  "slotKey": "07:45:00 AM"
                },
                {
                  "icon": "https://assets.example/icons/morning.png",
                  "label": "Morning",
                  "timingsId": 1,
                  "timings": "08:05 AM - 08:15 AM",
                  "useExactSlot": true,
                  "slotKey": "08:05:00 AM"
                },
                {
                  "icon": "https://assets.example/icons/morning.png",
                  "label": "Morning",
                  "timingsId": 1,
                  "timings": "08:20 AM - 08:30 AM",
                  "useExactSlot": true,
                  "slotKey": "08:20:00 AM"
                },
                {
                  "icon": "https://assets.example/icons/morning.png",
                  "label": "Morning",
                  "timingsId": 1,
                  "timings": "06:40 AM - 06:45 AM",
                  "useExactSlot": true,
                  "slotKey": "06:40:00 AM"
                },
                {
                  "icon": "https://assets.example/icons/morning.png",
                  "label": "Morning",
                  "timingsId": 1,
                  "timings": "06:50 AM - 06:55 AM",
                  "useExactSlot": true,
                  "slotKey": "06:50:00 AM"
                },
                {
                  "icon": "https://assets.example/icons/morning.png",
                  "label": "Morning",
                  "timingsId": 1,
                  "timings": "07:00 AM - 07:15 AM",
                  "useExactSlot": true,
                  "slotKey": "07:00:00 AM"
                },
                {
                  "icon": "https://assets.example/icons/morning.png",
                  "label": "Morning",
                  "timingsId": 1,
                  "timings": "07:20 AM - 07:25 AM",
                  "useExactSlot": true,
                  "slotKey": "07:20:00 AM"
                },
                {
                  "icon": "https://assets.example/icons/morning.png",
                  "label": "Morning",
                  "timingsId": 1,
                  "timings": "07:30 AM - 07:40 AM",
                  "useExactSlot": true,
                  "slotKey": "07:30:00 AM"
                },
                {
                  "icon": "https://assets.example/icons/morning.png",
                  "label": "Morning",
                  "timingsId": 1,
                  "timings": "06:05 AM - 06:15 AM",
                  "useExactSlot": true,
                  "slotKey": "06:05:00 AM"
                },
                {
                  "icon": "https://assets.example/icons/morning.png",
                  "label": "Morning",
                  "timingsId": 1,
                  "timings": "06:20 AM - 06:35 AM",
                  "useExactSlot": true,
                  "slotKey": "06:20:00 AM"
                },
                {
                  "icon": "https://assets.example/icons/morning.png",
                  "label": "Morning",
                  "timingsId": 1,
                  "timings": "06:40 AM - 06:45 AM",
                  "useExactSlot": true,
                  "slotKey": "06:40:00 AM"
                },
                {
                  "icon": "https://assets.example/icons/morning.png",
                  "label": "Morning",
                  "timingsId": 1,
                  "timings": "06:50 AM - 06:55 AM",
                  "useExactSlot": true,
                  "slotKey": "06:50:00 AM"
                },
                {
                  "icon": "https://assets.example/icons/morning.png",
                  "label": "Morning",
                  "timingsId": 1,
                  "timings": "07:00 AM - 07:15 AM",
                  "useExactSlot": true,
                  "slotKey": "07:00:00 AM"
                },
                {
                  "icon": "https://assets.example/icons/morning.png",
                  "label": "Morning",
                  "timingsId": 1,
                  "timings": "07:20 AM - 07:25 AM",
                  "useExactSlot": true,
                  "slotKey": "07:20:00 AM"
                },
                {
                  "icon": "https://assets.example/icons/morning.png",
                  "label": "Morning",
                  "timingsId": 1,
                  "timings": "07:30 AM - 07:40 AM",
                  "useExactSlot": true,
                  "slotKey": "07:30:00 AM"
                },
                {
                  "icon": "https://assets.example/icons/morning.png",
                  "label": "Morning",
                  "timingsId": 1,
                  "timings": "07:45 AM - 08:00 AM",
                  "useExactSlot": true,
                  "slotKey": "07:45:00 AM"
                },
                {
                  "icon": "https://assets.example/icons/morning.png",
                  "label": "Morning",
                  "timingsId": 1,
                  "timings": "08:05 AM - 08:15 AM",
                  "useExactSlot": true,
                  "slotKey": "08:05:00 AM"
                },
                {
                  "icon": "https://assets.example/icons/morning.png",
                  "label": "Morning",
                  "timingsId": 1,
                  "timings": "08:20 AM - 08:30 AM",
                  "useExactSlot": true,
                  "slotKey": "08:20:00 AM"
                },
                {
                  "icon": "https://assets.example/icons/morning.png",
                  "label": "Morning",
                  "timingsId": 1,
                  "timings": "08:35 AM - 08:40 AM",
                  "useExactSlot": true,
                  "slotKey": "08:35:00 AM"
                },
                {
                  "icon": "https://assets.example/icons/morning.png",
                  "label": "Morning",
                  "timingsId": 1,
                  "timings": "08:45 AM - 08:55 AM",
                  "useExactSlot": true,
                  "slotKey": "08:45:00 AM"
                },
                {
                  "icon": "https://assets.example/icons/morning.png",
                  "label": "Morning",
                  "timingsId": 1,
                  "timings": "09:00 AM - 09:15 AM",
                  "useExactSlot": true,
                  "slotKey": "09:00:00 AM"
                },
                {
                  "icon": "https://assets.example/icons/morning.png",
                  "label": "Morning",
                  "timingsId": 1,
                  "timings": "09:20 AM - 09:30 AM",
                  "useExactSlot": true,
                  "slotKey": "09:20:00 AM"
                },
                {
                  "icon": "https://assets.example/icons/morning.png",
                  "label": "Morning",
                  "timingsId": 1,
                  "timings": "09:35 AM - 09:55 AM",
                  "useExactSlot": true,
                  "slotKey": "09:35:00 AM"
                },
                {
                  "icon": "https://assets.example/icons/morning.png",
                  "label": "Morning",
                  "timingsId": 1,
                  "timings": "10:00 AM - 10:15 AM",
                  "useExactSlot": true,
                  "slotKey": "10:00:00 AM"
                },
                {
                  "icon": "https://assets.example/icons/morning.png",
                  "label": "Morning",
                  "timingsId": 1,
                  "timings": "10:20 AM - 10:30 AM",
                  "useExactSlot": true,
                  "slotKey": "10:20:00 AM"
                },
                {
                  "icon": "https://assets.example/icons/morning.png",
                  "label": "Morning",
                  "timingsId": 1,
                  "timings": "10:35 AM - 10:45 AM",
                  "useExactSlot": true,
                  "slotKey": "10:35:00 AM"
                },
                {
                  "icon": "https://assets.example/icons/morning.png",
                  "label": "Morning",
                  "timingsId": 1,
                  "timings": "10:50 AM - 11:00 AM",
                  "useExactSlot": true,
                  "slotKey": "10:50:00 AM"
                },
                {
                  "icon": "https://assets.example/icons/noon.png",
                  "label": "Afternoon",
                  "timingsId": 2,
                  "timings": "11:05 AM - 11:15 AM",
                  "useExactSlot": true,
                  "slotKey": "11:05:00 AM"
                },
                {
                  "icon": "https://assets.example/icons/noon.png",
                  "label": "Afternoon",
                  "timingsId": 2,
                  "timings": "11:20 AM - 11:25 AM",
                  "useExactSlot": true,
                  "slotKey": "11:20:00 AM"
                },
                {
                  "icon": "https://assets.example/icons/noon.png",
                  "label": "Afternoon",
                  "timingsId": 2,
                  "timings": "11:30 AM - 12:00 PM",
                  "useExactSlot": true,
                  "slotKey": "11:30:00 AM"
                },
                {
                  "icon": "https://assets.example/icons/noon.png",
                  "label": "Afternoon",
                  "timingsId": 2,
                  "timings": "11:30 AM - 12:00 PM",
                  "useExactSlot": true,
                  "slotKey": "11:30:00 AM"
                }
              ]
            },
            {
              "dateKey": 20230905,
              "formattedDateKey": "2023-09-05",
              "date": "05 Sep",
              "slots": [
                {
                  "icon": "https://assets.example/icons/morning.png",
                  "label": "Morning",
                  "timingsId": 1,
                  "timings": "06:00 AM - 06:20 AM",
                  "useExactSlot": true,
                  "slotKey": "06:00:00 AM"
                },
                {
                  "icon": "https://assets.example/icons/morning.png",
                  "label": "Morning",
                  "timingsId": 1,
                  "timings": "06:25 AM - 06:30 AM",
                  "useExactSlot": true,
                  "slotKey": "06:25:00 AM"
                },
                {
                  "icon": "https://assets.example/icons/noon.png",
                  "label": "Evening",
                  "timingsId": 3,
                  "timings": "02:00 PM - 02:30 PM",
                  "useExactSlot": true,
                  "slotKey": "14:00:00 PM"
                },
                {
                  "icon": "https://assets.example/icons/noon.png",
                  "label": "Evening",
                  "timingsId": 3,
                  "timings": "04:30 PM - 05:00 PM",
                  "useExactSlot": true,
                  "slotKey": "16:30:00 PM"
                }
              ]
            },
            {
              "dateKey": 20230911,
              "formattedDateKey": "2023-09-11",
              "date": "11 Sep",
              "slots": [
                {
                  "icon": "https://assets.example/icons/morning.png",
                  "label": "Morning",
                  "timingsId": 1,
                  "timings": "06:05 AM - 06:15 AM",
                  "useExactSlot": true,
                  "slotKey": "06:05:00 AM"
                },
                {
                  "icon": "https://assets.example/icons/morning.png",
                  "label": "Morning",
                  "timingsId": 1,
                  "timings": "06:20 AM - 06:35 AM",
                  "useExactSlot": true,
                  "slotKey": "06:20:00 AM"
                },
                {
                  "icon": "https://assets.example/icons/morning.png",
                  "label": "Morning",
                  "timingsId": 1,
                  "timings": "06:40 AM - 06:45 AM",
                  "useExactSlot": true,
                  "slotKey": "06:40:00 AM"
                },
                {
                  "icon": "https://assets.example/icons/morning.png",
                  "label": "Morning",
                  "timingsId": 1,
                  "timings": "06:50 AM - 06:55 AM",
                  "useExactSlot": true,
                  "slotKey": "06:50:00 AM"
                },
                {
                  "icon": "https://assets.example/icons/morning.png",
                  "label": "Morning",
                  "timingsId": 1,
                  "timings": "07:00 AM - 07:15 AM",
                  "useExactSlot": true,
                  "slotKey": "07:00:00 AM"
                },
                {
                  "icon": "https://assets.example/icons/morning.png",
                  "label": "Morning",
                  "timingsId": 1,
                  "timings": "07:20 AM - 07:25 AM",
                  "useExactSlot": true,
                  "slotKey": "07:20:00 AM"
                },
                {
                  "icon": "https://assets.example/icons/morning.png",
                  "label": "Morning",
                  "timingsId": 1,
                  "timings": "07:30 AM - 07:40 AM",
                  "useExactSlot": true,
                  "slotKey": "07:30:00 AM"
                },
                {
                  "icon": "https://assets.example/icons/morning.png",
                  "label": "Morning",
                  "timingsId": 1,
                  "timings": "07:45 AM - 08:00 AM",
                  "useExactSlot": true,
                  "slotKey": "07:45:00 AM"
                },
                {
                  "icon": "https://assets.example/icons/morning.png",
                  "label": "Morning",
                  "timingsId": 1,
                  "timings": "08:05 AM - 08:15 AM",
                  "useExactSlot": true,
                  "slotKey": "08:05:00 AM"
                },
                {
                  "icon": "https://assets.example/icons/morning.png",
                  "label": "Morning",
                  "timingsId": 1,
                  "timings": "08:20 AM - 08:30 AM",
                  "useExactSlot": true,
                  "slotKey": "08:20:00 AM"
                },
                {
                  "icon": "https://assets.example/icons/morning.png",
                  "label": "Morning",
                  "timingsId": 1,
                  "timings": "08:35 AM - 08:40 AM",
                  "useExactSlot": true,
                  "slotKey": "08:35:00 AM"
                },
                {
                  "icon": "https://assets.example/icons/morning.png",
                  "label": "Morning",
                  "timingsId": 1,
                  "timings": "08:45 AM - 08:55 AM",
                  "useExactSlot": true,
                  "slotKey": "08:45:00 AM"
                },
                {
                  "icon": "https://assets.example/icons/morning.png",
                  "label": "Morning",
                  "timingsId": 1,
                  "timings": "09:00 AM - 09:15 AM",
                  "useExactSlot": true,
                  "slotKey": "09:00:00 AM"
                },
                {
                  "icon": "https://assets.example/icons/morning.png",
                  "label": "Morning",
                  "timingsId": 1,
                  "timings": "09:20 AM - 09:30 AM",
                  "useExactSlot": true,
                  "slotKey": "09:20:00 AM"
                },
                {
                  "icon": "https://assets.example/icons/morning.png",
                  "label": "Morning",
                  "timingsId": 1,
                  "timings": "09:35 AM - 09:55 AM",
                  "useExactSlot": true,
                  "slotKey": "09:35:00 AM"
                },
                {
                  "icon": "https://assets.example/icons/morning.png",
                  "label": "Morning",
                  "timingsId": 1,
                  "timings": "10:00 AM - 10:15 AM",
                  "useExactSlot": true,
                  "slotKey": "10:00:00 AM"
                },
                {
                  "icon": "https://assets.example/icons/morning.png",
                  "label": "Morning",
                  "timingsId": 1,
                  "timings": "10:20 AM - 10:30 AM",
                  "useExactSlot": true,
                  "slotKey": "10:20:00 AM"
                },
                {
                  "icon": "https://assets.example/icons/morning.png",
                  "label": "Morning",
                  "timingsId": 1,
                  "timings": "10:35 AM - 10:45 AM",
                  "useExactSlot": true,
                  "slotKey": "10:35:00 AM"
                },
                {
                  "icon": "https://assets.example/icons/morning.png",
                  "label": "Morning",
                  "timingsId": 1,
                  "timings": "10:50 AM - 11:00 AM",
                  "useExactSlot": true,
                  "slotKey": "10:50:00 AM"
                },
                {
                  "icon": "https://assets.example/icons/noon.png",
                  "label": "Afternoon",
                  "timingsId": 2,
                  "timings": "11:05 AM - 11:15 AM",
                  "useExactSlot": true,
                  "slotKey": "11:05:00 AM"
                },
                {
                  "icon": "https://assets.example/icons/noon.png",
                  "label": "Afternoon",
                  "timingsId": 2,
                  "timings": "11:20 AM - 11:25 AM",
                  "useExactSlot": true,
                  "slotKey": "11:20:00 AM"
                },
                {
                  "icon": "https://assets.example/icons/noon.png",
                  "label": "Afternoon",
                  "timingsId": 2,
                  "timings": "11:30 AM - 12:00 PM",
                  "useExactSlot": true,
                  "slotKey": "11:30:00 AM"
                },
                {
                  "icon": "https://assets.example/icons/noon.png",
                  "label": "Afternoon",
                  "timingsId": 2,
                  "timings": "11:30 AM - 12:00 PM",
                  "useExactSlot": true,
                  "slotKey": "11:30:00 AM"
                }
              ]
            },
            {
              "dateKey": 20230912,
              "formattedDateKey": "2023-09-12",
              "date": "12 Sep",
              "slots": [
                {
                  "icon": "https://assets.example/icons/morning.png",
                  "label": "Morning",
                  "timingsId": 1,
                  "timings": "06:00 AM - 06:20 AM",
                  "useExactSlot": true,
                  "slotKey": "06:00:00 AM"
                },
                {
                  "icon": "https://assets.example/icons/morning.png",
                  "label": "Morning",
                  "timingsId": 1,
                  "timings": "06:25 AM - 06:30 AM",
                  "useExactSlot": true,
                  "slotKey": "06:25:00 AM"
                },
                {
                  "icon": "https://assets.example/icons/noon.png",
                  "label": "Evening",
                  "timingsId": 3,
                  "timings": "02:00 PM - 02:30 PM",
                  "useExactSlot": true,
                  "slotKey": "14:00:00 PM"
                },
                {
                  "icon": "https://assets.example/icons/noon.png",
                  "label": "Evening",
                  "timingsId": 3,
                  "timings": "04:30 PM - 05:00 PM",
                  "useExactSlot": true,
                  "slotKey": "16:30:00 PM"
                }
              ]
            }
          ],
          "earlySlots": [],
          "suggestedSpecialist": {
            "doctorId": "diM1MjAxNw",
            "specialistName": "Dr. Alex Morgan",
            "profilePicUrl": "https://api.example/images/doctor.png",
            "verticalName": "General Physician",
            "availableIn": "30 mins"
          }
        }
    """.trimIndent()

}
