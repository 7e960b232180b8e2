package com.ixbelio.android.presenter

import api.endpoints.ApiUrls
import app.ui.listeners.SessionsCallback
import com.ixbelio.android.OkHttp.OkHttpRequests
import com.ixbelio.android.model.ResponseCheckout
import com.ixbelio.android.model.ResponseEnrolmentList
import com.google.gson.JsonObject
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subscriptions.CompositeSubscription

class EnrolmentCheckoutPresenter {

    fun loadEnrolments(interfaceEnrolMent: SessionsCallback,sponsorId:String,startDate:String,endDate:String) {
        // Each call makes its own CompositeSubscription and does not keep it, so nothing here
        // cancels the request and the callback runs whenever the response arrives.
        val disposable = CompositeSubscription()
        // The request runs on io and results come back on the main thread, so the callback can
        // update views.
        disposable.add(
            OkHttpRequests.getRequest(
                ApiUrls.upcomingProgramsUrl(sponsorId,startDate,endDate),
                ResponseEnrolmentList::class.java
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { onEnrolmentRequested() }
                .doOnError(ErrorPrinter)
                .subscribe(
                    {
                        // Only a "success" message reaches the callback; any other reply or any
                        // error ends here with no callback.
                        if (it.message == "success") {
                            interfaceEnrolMent.onUpcomingSessionsLoaded(it.result.upcomingSessions)
                        }
                    },
                    { it.printStackTrace() }
                )
        )
    }

    fun requestCheckout(programId: Int, interfaceEnrolMent: SessionsCallback,index:Int,flag:Boolean) {
        val disposable = CompositeSubscription()
        val body = JsonObject().apply {
            addProperty("programId", programId)

        }
        // The id goes into both the URL and the body; programId 42 appends "42" to
        // enrollmentProgramsUrl.
        disposable.add(
            OkHttpRequests.postRequest(ApiUrls.enrollmentProgramsUrl + programId, body, ResponseCheckout::class.java)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { onCheckoutRequested() }
                .doOnError(CheckoutErrorTracer)
                .subscribe(
                    {
                        // Called for every reply, so the callback must judge message and
                        // errorMessage itself; index and flag pass through unchanged.
                        interfaceEnrolMent.onSessionBooked(it.message, it.errorMessage,index,flag,programId, it.popupMessage)
                    },
                    { it.stackTrace }
                )
        )

    }

    fun requestCheckoutWithoutPopup(programId: Int, interfaceEnrolMent: SessionsCallback,index:Int,flag:Boolean) {
        val disposable = CompositeSubscription()
        val body = JsonObject().apply {
            addProperty("programId", programId)

        }
        disposable.add(
            OkHttpRequests.postRequest(ApiUrls.unregisterEnrollmentUrl + programId, body, ResponseCheckout::class.java)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { onNoPopupCheckoutRequested() }
                .doOnError(NoPopupCheckoutErrorTracer)
                .subscribe(
                    {
                        // Same callback as requestCheckout but posted to unregisterEnrollmentUrl,
                        // with an empty popup message.
                        interfaceEnrolMent.onSessionBooked(it.message, it.errorMessage,index,flag, programId,"")
                    },
                    { it.stackTrace }
                )
        )

    }

    private fun onEnrolmentRequested() {

    }

    private fun onNoPopupCheckoutRequested() {
    }

    private fun onCheckoutRequested() {}



    private object ErrorPrinter : Function1<Throwable, Unit> {
        override fun invoke(p1: Throwable) = p1.printStackTrace()

    }

    private object CheckoutErrorTracer : Function1<Throwable, Unit> {
        override fun invoke(p1: Throwable) {
            p1.stackTrace
        }

    }

    private object NoPopupCheckoutErrorTracer : Function1<Throwable, Unit> {
        override fun invoke(p1: Throwable) {
            p1.stackTrace
        }

    }
}
