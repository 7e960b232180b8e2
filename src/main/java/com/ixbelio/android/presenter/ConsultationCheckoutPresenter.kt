package com.ixbelio.android.presenter

import android.util.Log
import api.endpoints.ApiUrls
import app.ui3.DialogUtils
import com.ixbelio.android.OkHttp.OkHttpRequests
import com.ixbelio.android.model.ResponseCheckout
import com.google.gson.JsonObject
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.subscriptions.CompositeSubscription
import rx.schedulers.Schedulers

class ConsultationCheckoutPresenter(private val consultationCheckoutInterface: CheckoutListener) {

    private fun noOp() {

    }

    private fun handleCheckout(checkout: ResponseCheckout) {
        // Only "success" completes the checkout. Any other reply with a null or empty errorMessage
        // shows nothing.
        if (checkout.message == "success") {
            consultationCheckoutInterface.onCheckoutCompleted(checkout)
        } else if (!checkout.errorMessage.isNullOrEmpty()) {
            consultationCheckoutInterface.showError(checkout.errorMessage)
        }
    }

    private fun reportError(e: Throwable) {
        e.printStackTrace()
        var errorMessage = DialogUtils.getErrorMessage(e)
        consultationCheckoutInterface.showError(errorMessage)
    }

    /**
     * Builds the checkout body and posts it. bookedAt is sent as an object holding the date, plus
     * the time when formatTime is non-null.
     */
    fun requestOnlineCheckout(
        doctorId: String,
        relativeId: Int,
        isAssistantSelected: Boolean,
        labId: Int,
        isBfl: Boolean,
        bookedAt: String,
        formatTime: String?
    ) {
        Log.d("detailsaai","relative: $relativeId")
        Log.d("detailsaai","relative: $isBfl")


        val compositeDisposable = CompositeSubscription()

        val body = JsonObject()
        body.addProperty("doctorId", doctorId)
        // A relativeId of zero or less leaves the field out of the body entirely.
        if (relativeId > 0) {
            body.addProperty("relativeId", relativeId)
        }
        body.addProperty("isAssistant", isAssistantSelected)

        val bookedAtJson = JsonObject()
        bookedAtJson.addProperty("date", bookedAt)

        formatTime?.let {
            bookedAtJson.addProperty("time", formatTime)
        }

        body.add("bookedAt", bookedAtJson)

        // isBfl takes priority over labId. When it is true, the URL is onlineCheckoutBflUrl with
        // the text "true" appended. Otherwise a positive labId selects the lab endpoint.
        val url = if (isBfl != false) {
            ApiUrls.onlineCheckoutBflUrl + isBfl
        } else {
            if (labId > 0) {
                ApiUrls.labsCheckoutUrl
            } else {
                ApiUrls.onlineCheckoutUrl
            }

        }
        // The request runs on the io scheduler and results are observed on the main thread. This
        // lets handleCheckout and reportError call the UI listener directly.
        var o: Observable<ResponseCheckout> = OkHttpRequests.postRequest(
            url,
            body,
            ResponseCheckout::class.java
        )

            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnTerminate(this::noOp)
            .doOnError(this::reportError)


        val subscription = o.subscribe(
            this::handleCheckout,
            this::reportError
        )

        compositeDisposable.add(subscription)
    }
}
