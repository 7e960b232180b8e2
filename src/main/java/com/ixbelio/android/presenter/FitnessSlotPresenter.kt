package com.ixbelio.android.presenter

import com.ixbelio.android.model.Schedule
import com.ixbelio.android.pojo.SlotDetailsResponse
import com.ixbelio.android.services.FitternityApiService
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.time.LocalDate
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Loads slot data for seven consecutive days plus the upcoming session schedule, and reports the
 * results to statusListener on the main thread.
 */
class FitnessSlotPresenter(
    private val fitternityApiService: FitternityApiService,
    val visitApiService: FitternityApiService,
    val statusListener: StatusListener
) {
    private val TAG = FitnessSlotPresenter::class.java.simpleName

    /**
     * Keyed on CoroutineExceptionHandler, so when passed to launch it handles anything uncaught in
     * that coroutine and turns it into an onError call.
     */
    private val exceptionHandler = ExceptionLogger(CoroutineExceptionHandler, this)

    private val slotsJson = """
{
  "status": 200,
  "slots": [
    {
      "title": "Select a slot",
      "price": "₹ 499",
      "data": [
        {
          "start_time": "07:00 am",
          "end_time": "08:00 am",
          "start_time_24_hour_format": "7",
          "end_time_24_hour_format": "8",
          "slot_time": "07:00 am-08:00 am",
          "limit": 0,
          "price": 499,
          "live_session_link": "http://fitternity.com/",
          "status": "available",
          "vip_trial_amount": 0,
          "passed": false,
          "service_id": 196,
          "finder_id": 449,
          "ratecard_id": 444,
          "epoch_start_time": 1590715800,
          "epoch_end_time": 1590719400,
          "popup_date": "Fri, 29 May - 07:00 AM",
          "service_type": "online",
          "easy_cancellation": {
            "header": "NOTE : ",
            "description": "Fitternity Livestream sessions are a\nproprietary offering of our partners. Recording the sessions or sharing them on any\nother platform without the permission of Fitternity is a punishable offence."
          }
        },
        {
          "start_time": "08:30 am",
          "end_time": "09:30 am",
          "start_time_24_hour_format": "8",
          "end_time_24_hour_format": "9",
          "slot_time": "08:30 am-09:30 am",
          "limit": 0,
          "price": 499,
          "live_session_link": "http://fitternity.com/",
          "status": "available",
          "vip_trial_amount": 0,
          "passed": false,
          "service_id": 196,
          "finder_id": 449,
          "ratecard_id": 444,
          "epoch_start_time": 1590721200,
          "epoch_end_time": 1590724800,
          "popup_date": "Fri, 29 May - 08:30 AM",
          "service_type": "online",
          "easy_cancellation": {
            "header": "NOTE : ",
            "description": "Fitternity Livestream sessions are a\nproprietary offering of our partners. Recording the sessions or sharing them on any\nother platform without the permission of Fitternity is a punishable offence."
          }
        },
        {
          "start_time": "05:00 pm",
          "end_time": "06:00 pm",
          "start_time_24_hour_format": "17",
          "end_time_24_hour_format": "18",
          "slot_time": "05:00 pm-06:00 pm",
          "limit": 0,
          "price": 499,
          "live_session_link": "http://fitternity.com/",
          "status": "available",
          "vip_trial_amount": 0,
          "passed": false,
          "service_id": 196,
          "finder_id": 449,
          "ratecard_id": 444,
          "epoch_start_time": 1590751800,
          "epoch_end_time": 1590755400,
          "popup_date": "Fri, 29 May - 05:00 PM",
          "service_type": "online",
          "easy_cancellation": {
            "header": "NOTE : ",
            "description": "Fitternity Livestream sessions are a\nproprietary offering of our partners. Recording the sessions or sharing them on any\nother platform without the permission of Fitternity is a punishable offence."
          }
        },
        {
          "start_time": "07:00 pm",
          "end_time": "08:00 pm",
          "start_time_24_hour_format": "19",
          "end_time_24_hour_format": "20",
          "slot_time": "07:00 pm-08:00 pm",
          "limit": 0,
          "price": 499,
          "live_session_link": "http://fitternity.com/",
          "status": "available",
          "vip_trial_amount": 0,
          "passed": false,
          "service_id": 196,
          "finder_id": 449,
          "ratecard_id": 444,
          "epoch_start_time": 1590759000,
          "epoch_end_time": 1590762600,
          "popup_date": "Fri, 29 May - 07:00 PM",
          "service_type": "online",
          "easy_cancellation": {
            "header": "NOTE : ",
            "description": "Fitternity Livestream sessions are a\nproprietary offering of our partners. Recording the sessions or sharing them on any\nother platform without the permission of Fitternity is a punishable offence."
          }
        },
        {
          "start_time": "08:45 pm",
          "end_time": "09:45 pm",
          "start_time_24_hour_format": "20",
          "end_time_24_hour_format": "21",
          "slot_time": "08:45 pm-09:45 pm",
          "limit": 0,
          "price": 499,
          "live_session_link": "http://fitternity.com/",
          "status": "available",
          "vip_trial_amount": 0,
          "passed": false,
          "service_id": 196,
          "finder_id": 449,
          "ratecard_id": 444,
          "epoch_start_time": 1590765300,
          "epoch_end_time": 1590768900,
          "popup_date": "Fri, 29 May - 08:45 PM",
          "service_type": "online",
          "easy_cancellation": {
            "header": "NOTE : ",
            "description": "Fitternity Livestream sessions are a\nproprietary offering of our partners. Recording the sessions or sharing them on any\nother platform without the permission of Fitternity is a punishable offence."
          }
        }
      ],
      "image": "https://b.fitn.in/paypersession/rush_hour_icon@2x%20%281%29.png",
      "slot_type": 1,
      "price_only": 499
    }
  ],
  "message": ""
}
    """.trimIndent()


    /**
     * Returns exactly seven ISO dates (year-month-day), starting with startDate itself; plusDays
     * handles month and year rollover.
     */
    fun getNextSevenDates(startDate: LocalDate): List<String> {

        val days = mutableListOf<String>()

        for (idx in 0 until 7) {
            val date = startDate.plusDays(idx.toLong())
            val date_payload = date.toString()
            days.add(date_payload)
        }


        return days
    }

    /**
     * Never throws an Exception: the failure is recorded and replaced with an empty slot list and
     * status 200, so one bad day does not stop the others from loading.
     */
    suspend fun getSlotForDate(fitternityId: Int, date: String): SlotDetailsResponse {
        try {
            return fitternityApiService.getFitternitySlotForDate(fitternityId, date)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            return SlotDetailsResponse(
                "No Slot Available",
                listOf(), 200
            )
        }
    }

    /**
     * Returns at once; results arrive only through statusListener.
     */
    fun getSlotsForNext7Days(startDate: LocalDate, fitternityId: Int) {

        CoroutineScope(Dispatchers.Default).launch(exceptionHandler) {
            val next7Days = getNextSevenDates(startDate)

            val d = mutableMapOf<String, SlotDetailsResponse>()

            // Requests run one after another, so the map's insertion order follows date order.
            next7Days.forEach { dateText ->
                d[dateText] = getSlotForDate(fitternityId, dateText)
            }
            // A failure here is not caught locally and ends in exceptionHandler, which calls
            // onError instead of onSlotsLoaded.
            val a = visitApiService.getAllUpcomingFitternitySession()
            // Any other message means neither onSlotsLoaded nor onError is called.
            if (a.message == "success") {
                // Listener callbacks are expected on the main thread, while the loading runs on
                // Dispatchers.Default.
                withContext(Dispatchers.Main) {
                    statusListener.onSlotsLoaded(d, a.schedule)
                }
            }

        }
    }

    /**
     * Both callbacks are delivered on the main thread.
     */
    interface StatusListener {
        fun onSlotsLoaded(
            slotsForDate: MutableMap<String, SlotDetailsResponse>,
            schedule: List<Schedule>
        )

        /**
         * Receives the text built by ErrorHandler and is called only when that text is non-null.
         */
        fun onError(s: String)
    }

}
