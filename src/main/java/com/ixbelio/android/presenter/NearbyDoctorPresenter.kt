package com.ixbelio.android.presenter

import com.ixbelio.android.OkHttp.OkHttpRequests
import com.ixbelio.android.model.HospitalListReponse
import com.ixbelio.android.model.Illness
import com.ixbelio.android.model.OfflineConsultationHospital
import com.ixbelio.android.model.ResponseOfflineDoctorList
import com.ixbelio.android.model.ResponsePrediction
import com.ixbelio.android.services.ApiService
import api.endpoints.ApiUrls
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import rx.Observable

class NearbyDoctorPresenter(private val apiService: ApiService, private val statusListener: StatusListener) {

    var lastLatitude = 0.0
    var lastLongitude = 0.0
    var hospitalListResponse: HospitalListReponse? = null

    interface StatusListener {
        fun onDoctorsLoaded(
            response: ResponseOfflineDoctorList,
            hospitals: List<OfflineConsultationHospital?>?
        )

        fun onError(message: String)
    }

    fun fetchDoctorsAndHospitalsNearBy(
        type: String,
        paramName: String?,
        lat: Double,
        lng: Double,
        vertical: String,
        qSearch: String?,
        dep: String?,
        illness: Illness?,
        versionCode: Int,
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            try {

                val response = apiService.getDoctors(
                    type,
                    paramName,
                    lat,
                    lng,
                    vertical,
                    qSearch,
                    dep,
                    v = illness?.id,
                    versionCode = versionCode
                )

                // Hospitals are refetched only when nothing is cached or the location changed
                if (hospitalListResponse == null || lat != lastLatitude || lng != lastLongitude) {
                    // A non-numeric vertical makes toInt() throw, which ends in the catch below
                    // like any network failure.
                    hospitalListResponse = apiService.getHospital(lat, lng, 1, vertical.toInt(), null)
                    // The location is recorded only after the hospital fetch returns, so a failed
                    // fetch is retried on the next call.
                    lastLatitude = lat
                    lastLongitude = lng
                }

                // The network calls run on IO, and listener callbacks always run on Main.
                withContext(Dispatchers.Main) {

                    // Both responses must report "success". Otherwise only the doctor response's
                    // errorMessage is passed on, and if that is null no callback fires.
                    if (response.message == "success" && hospitalListResponse!!.message == "success") {
                        statusListener.onDoctorsLoaded(response, hospitalListResponse!!.centers)
                    } else {

                        val message = response.errorMessage
                        message?.let { statusListener.onError(it) }
                    }
                }

            } catch (e: Exception) {
                // Any exception is only printed here, so neither listener callback is called.
                e.printStackTrace()

            }

        }

    }

    fun getAllDoctorsUrl(
        type: String,
        paramName: String?,
        lat: String,
        lng: String,
        queryParams: String?,
        qSearch: String?,
        search: String,
        versionCode: Int
    ): String {
        // Only one of i, v or hc is added, in that order of precedence, and a v of "0" in any case
        // is ignored. For example, paramName null and queryParams "12" gives
        // "type&lat=1&lng=2&v=12&q=x&versionCode=5".
        var s = "$type&lat=$lat&lng=$lng"
        if (!paramName.isNullOrEmpty()) {
            s = "$s&i=$paramName"
        } else if (!queryParams.isNullOrEmpty() && !queryParams.equals("0", true)) {
            s = "$s&v=$queryParams"
        } else if (!qSearch.isNullOrEmpty()) {
            s += "&hc=$qSearch"
        }

        s += "&q=$search"
        s += "&versionCode=$versionCode"
        return ApiUrls.pinPointSearchUrl(s)
    }

    fun fetchDoctorsPage(
        type: String,
        paramName: String?,
        lat: String,
        lng: String,
        queryParams: String?,
        next: String,
        qSearch: String?,
        versionCode: Int
    ): Observable<ResponseOfflineDoctorList> {
        var url = "$type&lat=$lat&lng=$lng"
        if (!paramName.isNullOrEmpty()) {
            url = "$url&i=$paramName"
        } else if (!queryParams.isNullOrEmpty() && !queryParams.equals("0", true)) {
            url = "$url&v=$queryParams"
        }

        // Unlike getAllDoctorsUrl, hc is added even when i or v was set.
        if (!qSearch.isNullOrEmpty()) {
            url += "&hc=" + qSearch
        }
        url += "&next=${next}&versionCode=$versionCode"

        return OkHttpRequests.getRequest(ApiUrls.pinPointSearchUrl(url), ResponseOfflineDoctorList::class.java)
    }

    fun fetchPlacePredictions(lat: Double, lng: Double): Observable<ResponsePrediction> {
        return OkHttpRequests.getRequest(
            ApiUrls.geocodeUrl(lat, lng, "YOUR_GOOGLE_MAPS_API_KEY", ),
            ResponsePrediction::class.java
        )
    }
}
