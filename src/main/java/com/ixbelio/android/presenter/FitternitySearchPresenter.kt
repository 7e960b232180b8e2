package com.ixbelio.android.presenter

import com.ixbelio.android.pojo.FitternityServicesListResponse
import com.ixbelio.android.pojo.SessionDetailResponse
import com.ixbelio.android.services.FitternityApiService
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.JsonObject
import com.melsania.helper.utils.ErrorHandler
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Runs each API call on the IO dispatcher and reports results or errors to the listener on the
 * main thread.
 */
class FitternitySearchPresenter(
    private val apiService: FitternityApiService,
    private val statusListener: SearchStatusListener
) {

    private val className = FitternitySearchPresenter::class.java.simpleName
    /**
     * Catches any failure in the launched calls; it can run on the IO thread, so the listener call
     * is posted to Main.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        FirebaseCrashlytics.getInstance().recordException(throwable)
        val errorMessage = ErrorHandler().toErrorMessage(throwable)

        CoroutineScope(Dispatchers.Main).launch {
            // If no message can be derived, the failure is only recorded and the listener hears
            // nothing.
            errorMessage?.let {
                statusListener.onError(it)
            }
        }
    }

    fun getFitnessSessionAtUserLocation(
        lat: Double,
        lng: Double,
        name: String,
        slug: String
    ) {
        val request = JsonObject().apply {
            addProperty("name", name)
            addProperty("slug", slug)
            addProperty("lat", lat)
            // The request key is "long", not "lng".
            addProperty("long", lng)
        }

        // Each call gets its own scope, so nothing here cancels a request in flight.
        CoroutineScope(Dispatchers.IO).launch(exceptionHandler) {
            val result = apiService.getServicesList(request)
            withContext(Dispatchers.Main) {
                statusListener.onServicesListLoaded(result)
            }
        }
    }

    fun getFitnessSessionDetail(slug: String, vendorSlug: String) {
        CoroutineScope(Dispatchers.IO).launch(exceptionHandler) {
            val result = apiService.getFitnessSessionDetails(slug, vendorSlug)

            withContext(Dispatchers.Main) {
                statusListener.onSessionDetailLoaded(result)
            }
        }

    }

    fun cancelBooking(
        bookTrailId: Int,
        lat: Double,
        lng: Double,
        categoryName: String,
        categorySlug: String
    ) {
        CoroutineScope(Dispatchers.IO).launch(exceptionHandler) {
            val request = JsonObject().apply {
                addProperty("bookTrailId", bookTrailId)
            }
            val response = apiService.cancelBooking(request)
            withContext(Dispatchers.Main) {
                // On success, reload the session list for the same location and category
                if (response.response.status == 200) {
                    // A successful cancel has no callback of its own; the listener learns of it
                    // through onServicesListLoaded.
                    getFitnessSessionAtUserLocation(
                        lat = lat,
                        lng = lng,
                        name = categoryName,
                        slug = categorySlug
                    )
                } else {
                    // A non-200 status with no message produces no callback.
                    if (response.response.errorMessage != null) {
                        statusListener.onError(response.response.errorMessage!!)
                    }
                }
            }
        }
    }

    interface SearchStatusListener {
        fun onServicesListLoaded(servicesListResponse: FitternityServicesListResponse)
        fun onError(msg: String)
        fun onSessionDetailLoaded(sessionDetailResponse: SessionDetailResponse)
    }
}
