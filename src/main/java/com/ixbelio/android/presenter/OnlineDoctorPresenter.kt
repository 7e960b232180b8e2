package com.ixbelio.android.presenter

import android.content.Context
import api.endpoints.ApiUrls
import app.ui3.DialogUtils
import com.ixbelio.android.OkHttp.OkHttpRequests
import com.ixbelio.android.activity.ConsultationSearchClickListener
import com.ixbelio.android.model.BookingInfo
import com.ixbelio.android.model.DoctorList
import com.ixbelio.android.model.Online
import com.ixbelio.android.model.OnlinePopularLanguageResponse
import com.ixbelio.android.model.ResponseDoctorList
import com.ixbelio.android.model.ResponsePrereqs
import com.ixbelio.android.model.ResponseRelative
import com.ixbelio.android.services.ApiService
import com.ixbelio.android.viewmodels.SelectFilterViewModel
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.subscriptions.CompositeSubscription
import rx.schedulers.Schedulers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class OnlineDoctorPresenter(
    private val context: Context?,
    val listener: ConsultationSearchClickListener,
    val apiService: ApiService?
) {


    private val disposables = CompositeSubscription()
    var popularLanguage: OnlinePopularLanguageResponse? = null
    // The first page of the last doctor list asked for, with its filters, as loadInitialData asks for it again.
    private var firstPage: (() -> Unit)? = null


    fun loadPrereqs(prereqsKey: String?) {

        val normalizedKey = if (prereqsKey.isNullOrEmpty()) "treat" else prereqsKey

        OkHttpRequests.getRequest(
            ApiUrls.prereqsUrl(normalizedKey),
            ResponsePrereqs::class.java
        )
            .subscribeOn(Schedulers.io())               // network thread
            .observeOn(AndroidSchedulers.mainThread())  // UI thread
            .doOnSubscribe {
                onRequestStart()
            }
            .doOnError { error ->
                error.printStackTrace()
                // An error reaches both this doOnError and the subscribe error handler, so
                // showError runs twice for one failure.
                listener.onWarning(DialogUtils.getErrorMessage(error))
            }
            .subscribe(
                { responsePrereqs ->
                    listener.onPrereqsReceived(responsePrereqs)
                },
                { error ->
                    listener.onWarning(DialogUtils.getErrorMessage(error))
                    error.printStackTrace()
                }
            )
            .also { disposables.add(it) }
    }

    /** The prerequisites and the first page of the doctors, as the list first loads them. */
    fun loadInitialData(prereqsKey: String?) {
        loadPrereqs(prereqsKey)
        firstPage?.invoke()
    }

    fun loadRelatives(refresh: Boolean) {

        OkHttpRequests.getRequest(ApiUrls.careRelativesUrl(), ResponseRelative::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { onRelativesRequestStart() }
            .doOnError { error -> ignoreRelativesError(error) }
            .subscribe(
                { responseRegistartion ->
                    if (responseRegistartion.message.equals("success", ignoreCase = true)) {

                        listener.onRelativesLoaded(responseRegistartion.relatives, refresh)
                    }
                },
                { error -> ignoreRelativesError(error) }
            )
            .also { disposables.add(it) }
    }

    fun getOnlineDoctorList(
        userId: String?,
        profileId: String?,
        extraId: String?,
        consultId: String?,
        labsFlag: Int,              // > 0 selects labsConsultSearchFlow
        nextValue: Int,
        availabilityFilter: SelectFilterViewModel.AvailabilityFilter,
        genderFilter: SelectFilterViewModel.GenderFilter,
        languageFilter: MutableList<String>
    ) {
        firstPage = { getOnlineDoctorList(userId, profileId, extraId, consultId, labsFlag, 0, availabilityFilter, genderFilter, languageFilter) }

        // Each call launches in a new scope that is not tracked by disposables, so clearing them
        // does not cancel this request.
        CoroutineScope(Dispatchers.IO).launch {
            // map UI enums to API params
            val availability = when (availabilityFilter) {
                // Any other availability value sends null, so no filter is applied. Gender below
                // works the same way.
                SelectFilterViewModel.AvailabilityFilter.NOW -> "yes"
                SelectFilterViewModel.AvailabilityFilter.LATER -> "no"
                else -> null
            }
            val gender = when (genderFilter) {
                SelectFilterViewModel.GenderFilter.MALE -> "gen-m"
                SelectFilterViewModel.GenderFilter.FEMALE -> "gen-f"
                else -> null
            }
            // For example, ["en", "hi"] becomes "en,hi". An empty list sends null, so no language
            // filter is applied.
            val language =
                if (languageFilter.isNotEmpty()) languageFilter.joinToString(",") { it } else null

            // --- Call doctor list API (suspend) ---
            try {
                // If apiService is null, this throws NullPointerException, which the catch below
                // turns into a showError call.
                val onlineDoctorResponse: ResponseDoctorList = apiService!!.getDoctorList(
                    verticalId = profileId.orEmpty(),
                    nextCursor = if (nextValue > 0) nextValue.toString() else "",
                    hospitalId = extraId.orEmpty(),
                    specialistFilter = gender.orEmpty(),
                    healthIssueId = consultId?.toIntOrNull(),
                    availabilityFilter = availability.orEmpty(),
                    specialistSearchId = if (labsFlag > 0) "labsConsultSearchFlow" else "",
                    languageFilter = language.orEmpty()
                )

                // --- Call popular language API once and cache it (suspend) ---
                if (popularLanguage == null) {
                    // This runs only while no response has been cached, so a later filter change
                    // reuses the first result. A list opened without a specialty sends none.
                    popularLanguage = apiService!!.getPopularLanguage(
                        limit = 3,
                        verticalId = profileId?.toIntOrNull()
                    )
                }

                // Listener callbacks are made on the main thread.
                withContext(Dispatchers.Main) {
                    // --- Success path ---
                    if (onlineDoctorResponse.message == "success") {
                        val online = Online().apply {
                            next = onlineDoctorResponse.next
                            list = ArrayList<DoctorList>().apply {
                                addAll(onlineDoctorResponse.specialists)
                            }
                            bookingInfo = BookingInfo()
                            bookingInfo = onlineDoctorResponse.bookingInfo
                            this.isActiveTitle = onlineDoctorResponse.isActiveTitle
                            this.isInactiveTitle = onlineDoctorResponse.isInactiveTitle
                        }
                        // The flag is true whenever a consultId was supplied.
                        listener.onOnlineChosen(online, consultId != null)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()

                withContext(Dispatchers.Main) {
                    listener.onWarning(DialogUtils.getErrorMessage(e))
                }

            }
        }
    }

    /**
     * Unlike loadPrereqs, the key is passed as given, with no "treat" fallback for null or empty.
     * Nothing subscribes here, so the caller owns subscription and disposal.
     */
    fun buildPrereqsRequest(refresh: Boolean, prereqsKey: String?): Observable<ResponsePrereqs> {
        val observable = OkHttpRequests.getRequest(
            ApiUrls.prereqsUrl(prereqsKey),
            ResponsePrereqs::class.java
        )
        return observable
    }

    private fun onRequestStart() {
    }

    private fun onRelativesRequestStart() {
    }

    // Errors while loading relatives are ignored
    private fun ignoreRelativesError(throwable: Throwable) {}

}
