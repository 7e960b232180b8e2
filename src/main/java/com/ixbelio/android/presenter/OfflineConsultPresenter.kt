package com.ixbelio.android.presenter

import com.ixbelio.android.model.Relative
import com.ixbelio.android.model.ResponseOnlineConsult
import com.ixbelio.android.pojo.UserRelatives
import com.ixbelio.android.services.ApiService
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.JsonObject
import com.melsania.helper.model.Blockers
import com.melsania.helper.model.ResponseBlockers
import com.melsania.helper.utils.ErrorHandler
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class OfflineConsultPresenter(val apiService: ApiService, val statusListener: OfflineConsultView) {

    private var tag = OfflineConsultPresenter::class.java.simpleName
    /**
     * Filled by getOfflineConsults and passed to the view as this same list.
     */
    val relatives: MutableList<Relative> = mutableListOf()

    // Reports uncaught failures and shows the resolved error message on the main thread
    private val coroutineExceptionHandler = CoroutineExceptionHandler { _, exception ->
        FirebaseCrashlytics.getInstance().recordException(exception)
        val errorMessage: String? = ErrorHandler().toErrorMessage(exception)
        CoroutineScope(Dispatchers.Main).launch {
            errorMessage?.let {
                statusListener.onError(it)
            }
        }
    }

    fun cancelAppointment(appointmentId: Int, slotId: Int, userId: Int, reason: String) {
        CoroutineScope(Dispatchers.IO).launch(coroutineExceptionHandler) {

            // No local catch here: a thrown failure goes to coroutineExceptionHandler, which
            // notifies the view only when ErrorHandler yields a message.
            val response = apiService.cancelAppointment(appointmentId, slotId, userId, reason)
            withContext(Dispatchers.Main) {
                // Any message other than "success" counts as failure; with a null errorMessage the
                // view gets no callback.
                if (response.message == "success") {
                    statusListener.onSuccess()
                } else
                    response.errorMessage?.let { statusListener.onError(it) }
            }

        }
    }

    fun cancelHospitalReschedule(appointmentId: Int) {
        CoroutineScope(Dispatchers.IO).launch(coroutineExceptionHandler) {
            // Exceptions are caught here, so the handler is bypassed; a null exception message
            // reaches the view as the text "null".
            try {
                val response = apiService.cancelReschedule(appointmentId)
                withContext(Dispatchers.Main) {
                    if (response.message == "success") {
                        statusListener.onSuccess()
                    } else
                        response.errorMessage?.let { statusListener.onError(it) }
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    statusListener.onError(e.message.toString())
                }
            }

        }
    }

    fun confirmHospitalReschedule(appointmentId: Int) {
        CoroutineScope(Dispatchers.IO).launch(coroutineExceptionHandler) {
            try {
                val response = apiService.confirmReschedule(appointmentId)
                withContext(Dispatchers.Main) {
                    if (response.message == "success") {
                        statusListener.onSuccess()
                    } else
                        response.errorMessage?.let { statusListener.onError(it) }
                }

            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    statusListener.onError(e.message.toString())
                }
            }

        }
    }

    fun getOfflineConsults(userId: Int, consultCardId: String) {
        CoroutineScope(Dispatchers.IO).launch(coroutineExceptionHandler) {
            // Relatives are fetched only while the cache is empty, so later calls reuse them; an
            // empty server list is fetched again on the next call. Awaiting at once means this
            // request ends before the other two start.
            if (relatives.isEmpty()) {
                val relativesDeferred: Deferred<UserRelatives> = async {
                    apiService.getUserDependents()
                }
                val relativesResponse: UserRelatives = relativesDeferred.await()
                relatives.addAll(relativesResponse.relatives)
            }

            // Blockers and consult card are requested concurrently, and both are awaited before
            // the view is updated.
            val blockersDeferred: Deferred<ResponseBlockers> = async {
                apiService.getBlockers(userId)
            }

            val responseConsultDetails: Deferred<ResponseOnlineConsult> = async {
                apiService.getOfflineConsultCard(consultCardId)
            }

            val blockersResponse = blockersDeferred.await()


            val consult = responseConsultDetails.await()
            withContext(Dispatchers.Main) {
                // Both responses must report "success". Otherwise each non-null errorMessage is
                // sent, so onError can fire twice, or not at all when both are null.
                if (blockersResponse.message == "success" && consult.message == "success") {
                    statusListener.onOfflineConsultsLoaded(
                        consultDetails = consult,
                        blockers = blockersResponse.blockers,
                        relatives = relatives
                    )
                } else {
                    blockersResponse.errorMessage?.let { statusListener.onError(it) }
                    consult.errorMessage?.let { statusListener.onError(it) }

                }
            }
        }
    }

    fun reconfirmationRequest(requestId: Int) {
        CoroutineScope(Dispatchers.IO).launch(coroutineExceptionHandler) {

            // Body is a single field, e.g. requestId 42 gives {"requestId":42}.
            val payload = JsonObject()
            payload.addProperty("requestId", requestId)

            val response = apiService.reconfirmation(payload)
            withContext(Dispatchers.Main) {
                if (response.message == "success") {
                    statusListener.onSuccess()
                } else
                    response.errorMessage?.let { statusListener.onError(it) }
            }

        }
    }


    interface OfflineConsultView {
        fun onSuccess()
        fun onError(message: String)
        fun onOfflineConsultsLoaded(
            consultDetails: ResponseOnlineConsult, blockers: Blockers,
            relatives: List<Relative>
        )
    }
}
