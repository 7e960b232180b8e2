package com.ixbelio.android.presenter

import api.endpoints.ApiUrls
import com.ixbelio.android.OkHttp.OkHttpRequests
import com.ixbelio.android.model.DoctorList
import com.ixbelio.android.model.Illness
import com.ixbelio.android.model.OfflineConsultationHospital
import com.ixbelio.android.model.ResponseCheckout
import com.ixbelio.android.model.Vertical
import com.google.gson.JsonObject
import com.melsania.helper.utils.ErrorHandler

class ConsultationCheckoutPresenter2(private val consultationCheckoutInterface: CheckoutListener) {


    /**
     * Posts to the caller's url and reports onCheckoutStarted, whereas requestDoctorConsultation
     * uses the fixed consult checkout url and reports onCheckoutCompleted.
     */
    fun requestCheckout(
        relativeId: Int,
        dateKey: Long,
        timingsId: Int,
        latitude: Double,
        longitude: Double,
        hospital: OfflineConsultationHospital,
        vertical: Vertical,
        illness: Illness?,
        url: String
    ) {


        val compositeDisposable = rx.subscriptions.CompositeSubscription()
        val requestCheckout = JsonObject()

        requestCheckout.addProperty("centerId", hospital.id)

        requestCheckout.addProperty("dateKey", dateKey)
        requestCheckout.addProperty("timingsId", timingsId)
        requestCheckout.addProperty("latitude", latitude)
        requestCheckout.addProperty("longitude", longitude)
        requestCheckout.addProperty("v", vertical.verticalId)

        // illnessId is optional and is omitted when illness is null.
        illness?.let {
            requestCheckout.addProperty("illnessId", it.id)
        }

        // relativeId is sent only when positive; zero or below leaves the key out of the request.
        if (relativeId > 0) {
            requestCheckout.addProperty("relativeId", relativeId)
        }

        val checkoutObservable =
            OkHttpRequests
                .postRequest(url, requestCheckout, ResponseCheckout::class.java)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .doOnTerminate { }
                .doOnError { exception: Throwable ->
                    exception.message?.let { consultationCheckoutInterface.showError(it) }
                }

        // In the second lambda, an exception with a null message shows no error to the user; only
        // its stack trace is printed.
        compositeDisposable.add(
            checkoutObservable
                .subscribe(
                    { response ->
                        if (response.message == "success") {
                            consultationCheckoutInterface.onCheckoutStarted(response)
                        } else {
                            consultationCheckoutInterface.showError(response.errorMessage)
                        }
                    },
                    { exception ->
                        exception.message?.let { consultationCheckoutInterface.showError(it) }
                        exception.printStackTrace()
                    }))
    }


    fun requestDoctorConsultation(
        relativeId: Int,
        dateKey: Long,
        timingsId: Int,
        latitude: Double,
        longitude: Double,
        list: DoctorList?,
        hospital: OfflineConsultationHospital?,
        illness: Illness?
    ){


        val compositeDisposable = rx.subscriptions.CompositeSubscription()
        val requestCheckout = JsonObject()

        // doctorId is sent only when a doctor list is given.
        list?.let {
            requestCheckout.addProperty("doctorId", it.doctorId)
        }

        // A hospital adds both centerId and the string flag centerRequest "1"; without a hospital,
        // neither key is sent.
        hospital?.let {
            requestCheckout.addProperty("centerId", it.id)
            requestCheckout.addProperty("centerRequest", "1")
        }


        requestCheckout.addProperty("dateKey", dateKey)
        requestCheckout.addProperty("timingsId", timingsId)
        requestCheckout.addProperty("type", "clinic")

        requestCheckout.addProperty("latitude", latitude)
        requestCheckout.addProperty("longitude", longitude)

        requestCheckout.addProperty("type", "clinic")

        if (relativeId > 0) {
            requestCheckout.addProperty("relativeId", relativeId)
        }

        illness?.let {
            requestCheckout.addProperty("illnessId", it.id)
        }

        val checkoutObservable = OkHttpRequests
            .postRequest(
                ApiUrls.consultCheckoutUrl,
                requestCheckout,
                ResponseCheckout::class.java
            )
            .subscribeOn(rx.schedulers.Schedulers.io())
            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())


            .doOnTerminate { }
            .doOnError { exception: Throwable ->
                val errorMessage = ErrorHandler().toErrorMessage(exception)
                consultationCheckoutInterface.showError(errorMessage)
            }

        // Unlike requestCheckout, failures here are turned into a message by ErrorHandler instead
        // of using the raw exception text.
        compositeDisposable.add(
            checkoutObservable
                .subscribe(
                    { response ->
                        if (response.message == "success") {
                            consultationCheckoutInterface.onCheckoutCompleted(response)
                        } else {
                            consultationCheckoutInterface.showError(response.errorMessage)
                        }
                    },
                    { exception ->
                        val errorMessage = ErrorHandler().toErrorMessage(exception)
                        consultationCheckoutInterface.showError(errorMessage)
                        exception.printStackTrace()
                    })
        )


    }


}
