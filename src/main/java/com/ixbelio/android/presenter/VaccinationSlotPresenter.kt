package com.ixbelio.android.presenter

import com.ixbelio.android.model.SlotData
import com.ixbelio.android.model.VaccinationDate
import com.ixbelio.android.services.ApiService
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.melsania.helper.utils.ErrorHandler
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.time.LocalDate

class VaccinationSlotPresenter(
    val apiService: ApiService,
    val listener: SlotSelectionListener
) {

    // Records the failure and reports its message to the listener on the main thread
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        val firebaseCrashlytics = FirebaseCrashlytics.getInstance()
        firebaseCrashlytics.recordException(throwable)
        val message = ErrorHandler().toErrorMessage(throwable)
        // The handler runs on the thread that failed, so the listener call is moved to the main
        // thread.
        CoroutineScope(Dispatchers.Main).launch {
            // No callback fires when no message is produced.
            message?.let {
                listener.onError(it)
            }
        }
    }

    interface SlotSelectionListener {
        fun onDatesLoaded(data: List<VaccinationDate>)
        fun onSlotsLoaded(data: List<SlotData>)
        fun onError(error: String)
    }

    fun fetchDates(centerId: Int, vaccineId: Int) {
        // Failures thrown here skip the main-thread branch and go to exceptionHandler, which
        // records them to Crashlytics.
        CoroutineScope(Dispatchers.IO).launch(exceptionHandler) {
            val slotSelectionBaseModel = apiService.getVaccinationDates(centerId, vaccineId)
            withContext(Dispatchers.Main) {
                // This is an exact, case-sensitive match. A non-success reply without errorMessage
                // produces no callback.
                if (slotSelectionBaseModel.message == "success") {
                    listener.onDatesLoaded(slotSelectionBaseModel.data)
                } else {
                    slotSelectionBaseModel?.errorMessage?.let {
                        listener.onError(it)
                    }
                }
            }
        }
    }

    fun fetchSlots(date: LocalDate, centerId: Int, vaccineType: Int) {
        CoroutineScope(Dispatchers.IO).launch(exceptionHandler) {
            // The ISO form yyyy-MM-dd becomes yyyyMMdd before it is sent.
            val dateString = date.toString().replace("-", "")
            val slotSelectionBaseModel =
                apiService.getVaccinationSlots(dateString, centerId, vaccineType)
            withContext(Dispatchers.Main) {
                if (slotSelectionBaseModel.message == "success") {
                    listener.onSlotsLoaded(slotSelectionBaseModel.data)
                } else {
                    slotSelectionBaseModel?.errorMessage?.let {
                        listener.onError(it)
                    }
                }
            }
        }
    }
}
