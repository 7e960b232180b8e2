package com.ixbelio.android.presenter

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import api.endpoints.ApiUrls
import com.ixbelio.android.OkHttp.OkHttpRequests
import com.ixbelio.android.Visit
import com.ixbelio.android.model.LocationData
import com.ixbelio.android.model.ResponseAddress
import com.ixbelio.android.model.ResponseNewDashBoard
import com.ixbelio.android.model.ResponsePopup
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.melsania.helper.network.NetworkResult
import rx.subscriptions.CompositeSubscription
import app.ui3.DialogUtils

class NewDashBoardViewModel : ViewModel() {

    private val disposables = CompositeSubscription()
    private val dashboardState = MutableLiveData<NetworkResult<ResponseNewDashBoard>>()

    private fun saveIpAddress(data: LocationData) {
        val json = Visit.gson.toJson(data)
        // The data is serialized with Visit.gson and parsed back so it can be sent as a JsonObject
        // body.
        val body = JsonParser().parse(json).asJsonObject
        val disposable = OkHttpRequests.postRequest(
            ApiUrls.saveIpAddressUrl,
            body,
            ResponseAddress::class.java
        )
            .subscribeOn(rx.schedulers.Schedulers.io())
            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
            .doOnTerminate { }
            .doOnError { error ->
                error.printStackTrace()
            }
            .subscribe({ responseRegistartion ->
                if (responseRegistartion.message.equals("success", ignoreCase = true)) {
                    // Logs only when the message equals "success", ignoring case; other replies
                    // produce no log.
                    Log.d("LOCATION IP STATUS", responseRegistartion.message)
                }
            }, { error ->
                error.printStackTrace()
            })

        disposables.add(disposable)
    }

    fun sendAxisBotSms() {
        // Sends an empty JSON object, and the response is ignored.
        val body = JsonObject()
        val disposable = OkHttpRequests.postRequest(
            ApiUrls.axisBotSmsUrl,
            body,
            ResponseNewDashBoard::class.java
        )
            .subscribeOn(rx.schedulers.Schedulers.io())
            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
            .doOnTerminate { }
            .doOnError { error ->
                error.printStackTrace()
            }
            .subscribe({ responseRegistartion ->

            }, { error ->
                error.printStackTrace()
            })

        disposables.add(disposable)
    }

    /**
     * Returns the same LiveData as dashboardState, so values posted under either name reach the
     * same observers.
     */
    val dashboard: MutableLiveData<NetworkResult<ResponseNewDashBoard>>
        get() = dashboardState

    fun fetchUserLocation() {
        val disposable = OkHttpRequests.getRequest(
            ApiUrls.ipLookupUrl,
            LocationData::class.java
        )
            .subscribeOn(rx.schedulers.Schedulers.io())
            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
            .doOnTerminate { }
            .doOnError { error ->
                error.printStackTrace()
            }
            .subscribe({ responseRegistartion ->

                if (responseRegistartion.city != null && responseRegistartion.city!!.isNotEmpty()) {
                    // City is stored only when present and non-empty, so an earlier stored city
                    // stays otherwise; latitude and longitude are stored unconditionally.
                    Visit.getInstance().userPrefs.setCity(responseRegistartion.city)
                }
                Visit.getInstance().userPrefs.setLatitude(responseRegistartion.lat)
                Visit.getInstance().userPrefs.setLongitude(responseRegistartion.lon)
                // The same lookup result is then posted to the server through saveIpAddress.
                saveIpAddress(responseRegistartion)
            }, { error ->
                error.printStackTrace()
            })

        disposables.add(disposable)
    }

    private val popupState = MutableLiveData<NetworkResult<ResponsePopup>>()

    val popup: MutableLiveData<NetworkResult<ResponsePopup>>
        get() = popupState

    /**
     * Only a successful response is posted to popup; on failure popup keeps its previous value.
     */
    fun fetchPopup() {
        val disposable = OkHttpRequests.getRequest(
            ApiUrls.popupsConsoleUrl,
            ResponsePopup::class.java
        )
            .subscribeOn(rx.schedulers.Schedulers.io())
            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
            .doOnTerminate { }
            .doOnError { error ->
                error.printStackTrace()
            }
            .subscribe({ popup ->
                this.popup.setValue(NetworkResult.Value(popup))
            }, { error ->
                error.printStackTrace()
            })

        disposables.add(disposable)
    }

    fun fetchDashboard(update: Boolean) {
        val disposable = OkHttpRequests.getRequest(
            ApiUrls.homeConsoleUrl + "1800000000",
            ResponseNewDashBoard::class.java
        )
            .subscribeOn(rx.schedulers.Schedulers.io())
            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
            .doOnTerminate { }
            .doOnError { error ->
                error.printStackTrace()
                // Failures reach observers as a Detailed result with the message from DialogUtils
                // and no payload; the second error handler below posts the same.
                dashboard.setValue(NetworkResult.Detailed(
                    DialogUtils.getErrorMessage(error),
                    null
                ))
                Log.d("mytag", "error: $error")
            }
            .subscribe({ responseRegistartion ->
                responseRegistartion.update = update
                // The caller's update flag is copied onto the response before posting, so
                // observers get it together with the data.
                dashboard.setValue(NetworkResult.Value(responseRegistartion))
            }, { error ->
                dashboardState.setValue(NetworkResult.Detailed(
                    DialogUtils.getErrorMessage(error),
                    null
                ))
                Log.d("mytag", "error: $error")

            })

        disposables.add(disposable)
    }

    /** Stops the requests still in flight. */
    fun cancelDashboardCall() = disposables.clear()

    fun fetchMeta() {
        val disposable = OkHttpRequests.getRequest(ApiUrls.metaUrl + "1800000000", ResponseNewDashBoard::class.java)
            .subscribeOn(rx.schedulers.Schedulers.io())
            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
            .doOnTerminate { }
            .doOnError { error ->
                error.printStackTrace()
            }
            .subscribe({ responseRegistartion ->
            }, { error ->
                error.printStackTrace()
            })

        disposables.add(disposable)
    }
}
