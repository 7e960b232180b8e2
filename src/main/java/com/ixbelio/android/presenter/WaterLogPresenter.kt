package com.ixbelio.android.presenter

import api.endpoints.ApiUrls
import com.ixbelio.android.OkHttp.OkHttpRequests
import com.ixbelio.android.model.ResponseAddress
import com.ixbelio.android.model.ResponseWaterLogHome
import com.google.gson.JsonObject
import app.ui.listeners.WaterLogCallback

/**
 * Loads water log home data and saves intake. The callback hears only about successful home loads.
 */
class WaterLogPresenter(
    val waterLogDetailsInterface: WaterLogCallback
) {
    fun loadAddress() {
        val compositeDisposable = rx.subscriptions.CompositeSubscription()
        compositeDisposable.add(
            OkHttpRequests.postRequest(
                ApiUrls.addWaterIntakeUrl,
                JsonObject(),
                ResponseAddress::class.java
            )
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .doOnTerminate { }
                .doOnError { }
                .subscribe({
                    // The address data is not used. Only its success leads on to loading the home
                    // data, and its errors are dropped.
                    loadWaterLogHome()
                }, {
                })
        )
    }

    fun loadWaterLogHome() {
        val compositeDisposable = rx.subscriptions.CompositeSubscription()
        compositeDisposable.add(
            OkHttpRequests.getRequest(
                ApiUrls.waterTrackingUrl,
                ResponseWaterLogHome::class.java
            )
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .doOnTerminate { }
                .doOnError { it.printStackTrace() }
                .subscribe({
                    // Non-success responses and errors never reach the callback, so the view keeps
                    // what it had.
                    if (it.message == "success") {
                        waterLogDetailsInterface.onWaterLogLoaded(it.data)
                    }
                }, {
                    it.printStackTrace()
                })
        )
    }

    fun saveAddress(value: Int) {
        val compositeDisposable = rx.subscriptions.CompositeSubscription()
        compositeDisposable.add(
            OkHttpRequests.postRequest(
                ApiUrls.removeWaterIntakeUrl,
                JsonObject().apply {
                    // A zero or negative value sends an empty body with no intakeId.
                    if (value > 0) {
                        addProperty("intakeId", value)
                    }
                },
                ResponseAddress::class.java
            )
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .doOnTerminate { }
                .doOnError { }
                .subscribe({
                    // After a successful save, the home data is loaded again so the callback gets
                    // fresh data.
                    loadWaterLogHome()
                }, {
                })
        )
    }

}
