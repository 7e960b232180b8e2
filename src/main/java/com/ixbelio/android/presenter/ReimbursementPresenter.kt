package com.ixbelio.android.presenter

import com.ixbelio.android.OkHttp.OkHttpRequests
import com.ixbelio.android.model.ResponseCheckout
import com.ixbelio.android.model.ResponseReimbursmentStatus
import com.google.gson.JsonObject
import com.melsania.helper.utils.ErrorHandler
import api.endpoints.ApiUrls
import app.ui.listeners.ReimbursementStatusInterface

class ReimbursementPresenter(val reimbursmentStatusInterface: ReimbursementStatusInterface) {

    /**
     * On success the status is fetched again, so the listener sees the updated status instead of
     * the checkout response.
     */
    fun submitCheckout(reimbursementId: Int, orderLabs: Int, orderMeds: Int) {
        val compositeDisposable = rx.subscriptions.CompositeSubscription()
        val json = JsonObject().apply {
            // The reimbursementId is sent both in the URL path and in the body.
            addProperty("reimbursementId", reimbursementId)
            addProperty("orderLabs", orderLabs)
            addProperty("orderMeds", orderMeds)
        }
        compositeDisposable.add(
            OkHttpRequests.postRequest(
                ApiUrls.opdReimbursementClaimUrl(reimbursementId),
                json,
                ResponseCheckout::class.java
            )
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .doOnTerminate { }
                .doOnError {}
                .subscribe({
                    // Only the exact message "success" triggers the refresh; another message with
                    // a null errorMessage is dropped without a callback.
                    if (it.message == "success") {
                        fetchReimbursementStatus(reimbursementId)
                    } else if (it.errorMessage != null) {
                        reimbursmentStatusInterface.onError(it.errorMessage)
                    }
                }, {
                    // Failures whose converted message is null or blank are not reported to the
                    // listener.
                    val errorMessage = ErrorHandler().toErrorMessage(it)
                    if (!errorMessage.isNullOrBlank()) {
                        reimbursmentStatusInterface.onError(errorMessage)
                    }
                })
        )
    }

    /**
     * This is the only method that calls onReimbursementStatusLoaded; the submit methods reach it
     * only after a "success" response.
     */
    fun fetchReimbursementStatus(reimbursementId: Int) {
        val compositeDisposable = rx.subscriptions.CompositeSubscription()
        compositeDisposable.add(
            OkHttpRequests.getRequest(
                ApiUrls.opdReimbursementStatusUrl(reimbursementId),
                ResponseReimbursmentStatus::class.java
            ).subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .doOnTerminate { }
                .doOnError { }
                .subscribe({ it ->
                    if (it.message == "success") {
                        reimbursmentStatusInterface.onReimbursementStatusLoaded(it)
                    } else if (it.errorMessage != null) {
                        reimbursmentStatusInterface.onError(it.errorMessage)
                    }
                }, {
                    val errorMessage = ErrorHandler().toErrorMessage(it)
                    if (!errorMessage.isNullOrBlank()) {
                        reimbursmentStatusInterface.onError(errorMessage)
                    }
                })
        )
    }

    /**
     * Neither the result nor a failure of this post reaches the listener.
     */
    fun submitUpdate(updateId: Int) {
        val compositeDisposable = rx.subscriptions.CompositeSubscription()

        val json = JsonObject()
        json.addProperty("updateId", updateId)
        compositeDisposable.add(
            OkHttpRequests.postRequest(
                ApiUrls.careUpdatesUrl,
                json,
                ResponseCheckout::class.java
            )
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .doOnTerminate { }
                .doOnError { it.stackTrace }
                .subscribe({

                }, {
                    it.stackTrace
                })
        )
    }

    /**
     * Only failures with a non-blank message reach the listener; a successful submit gives no
     * callback.
     */
    fun submitReason(reason: String, reimbursementId: Int) {
        val compositeDisposable = rx.subscriptions.CompositeSubscription()

        val json = JsonObject()
        json.addProperty("reason", reason)
        json.addProperty("reimbursementId", reimbursementId)
        compositeDisposable.add(
            OkHttpRequests.postRequest(
                ApiUrls.opdReimbursementReviewUrl(reimbursementId),
                json,
                ResponseCheckout::class.java
            )
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .doOnTerminate { }
                .doOnError { it.stackTrace }
                .subscribe({
                    // The outcome of this check is not used
                    it.message == "success"
                }, {
                    it.stackTrace

                    val errorMessage = ErrorHandler().toErrorMessage(it)
                    if (!errorMessage.isNullOrBlank()) {
                        reimbursmentStatusInterface.onError(errorMessage)
                    }
                })
        )
    }

    /**
     * Posts to the cancel URL. Unlike submitCheckout, a non-success response is not reported, even
     * when it carries an errorMessage.
     */
    fun submitClaim(reimbursementId: Int) {
        val compositeDisposable = rx.subscriptions.CompositeSubscription()
        val json = JsonObject()
        json.addProperty("reimbursementId", reimbursementId)
        compositeDisposable.add(
            OkHttpRequests.postRequest(
                ApiUrls.opdReimbursementCancelUrl(reimbursementId),
                json,
                ResponseCheckout::class.java
            )
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .doOnTerminate { }
                .doOnError { }
                .subscribe({ it ->
                    if (it.message == "success") {
                        // Refreshing the status lets the listener show the cancelled state.
                        fetchReimbursementStatus(reimbursementId)
                    }
                }, {
                    val errorMessage = ErrorHandler().toErrorMessage(it)
                    if (!errorMessage.isNullOrBlank()) {
                        reimbursmentStatusInterface.onError(errorMessage)
                    }
                })
        )
    }
}
