package com.ixbelio.android.presenter

import android.app.Activity
import android.content.Intent
import android.widget.Toast
import api.endpoints.ApiUrls
import com.ixbelio.android.Fragment.NewDashBoardFragment
import com.ixbelio.android.OkHttp.OkHttpRequests
import com.ixbelio.android.activity.NewPrescriptionBlockerActivity
import com.ixbelio.android.model.ResponseCheckout
import com.ixbelio.android.model.ResponseReimbursmentStatus
import com.google.gson.JsonObject
import app.ui.listeners.ReimbursementStatusInterface

/**
 * Reimbursement presenter 2 for reimbursement status, prescription submission and update requests
 *
 * */
class ReimbursementPresenter2(val reimbursmentStatusInterface: ReimbursementStatusInterface) {
    /**
     * Fetch status of reimbursement request by making a get call to api
     *
     * @param requestId : id of reimbursement request
     */
    fun fetchReimbursementStatus(requestId: Int) {
        // Each call creates its own rx.subscriptions.CompositeSubscription; the presenter does not keep it.
        val compositeDisposable = rx.subscriptions.CompositeSubscription()
        compositeDisposable.add(OkHttpRequests.getRequest(
            ApiUrls.offlineConsultStatusUrl(requestId),
            ResponseReimbursmentStatus::class.java
        )
            .subscribeOn(rx.schedulers.Schedulers.io())
            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
            .doOnTerminate { ->
            }
            .doOnError { it.printStackTrace() }
            .subscribe({
                // Any message other than "success" is dropped without notifying the interface.
                if (it.message == "success") {
                    reimbursmentStatusInterface.onReimbursementStatusFetched(it)
                }
            }, { it.printStackTrace() })
        )
    }

    /**
     * Submit prescription for reimbursement via blocker
     * @param requestId : id of reimbursement request
     * @param activity finished with a result when the prescription is submitted
     */
    fun submitPrescription(requestId: Int, activity: NewPrescriptionBlockerActivity) {
        val compositeDisposable = rx.subscriptions.CompositeSubscription()
        val jsonObject = JsonObject()
        // Request body is {"requestId": <id>}.
        jsonObject.addProperty("requestId", requestId)
        compositeDisposable.add(
            OkHttpRequests.postRequest(
                ApiUrls.prescriptionBlockerSubmitUrl,
                jsonObject,
                ResponseCheckout::class.java
            )
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .doOnTerminate { ->
                }
                .doOnError {
                    it.stackTrace
                }
                .subscribe({
                    if (it.message == "success") {
                        // On success the dashboard refresh is disabled, then the activity finishes
                        // with RESULT_OK and prescriptionIsSubmitted = true for its caller.
                        NewDashBoardFragment.instance.disableRefresh()
                        val intent = Intent()
                        intent.putExtra("prescriptionIsSubmitted", true)
                        activity.setResult(Activity.RESULT_OK, intent);
                        activity.finish()
                    } else if (it.message == "serverError") {
                        Toast.makeText(activity, it.errorMessage, Toast.LENGTH_LONG).show()
                    }
                }, { it.stackTrace })
        )
    }

    /**
     * Posts an update request; the response is ignored
     * @param requestId : id sent as updateId
     */
    fun updateRequest(requestId: Int) {
        val compositeDisposable = rx.subscriptions.CompositeSubscription()
        val jsonObject = JsonObject()
        // Same request shape as submitPrescription, but the id goes under "updateId".
        jsonObject.addProperty("updateId", requestId)
        compositeDisposable.add(
            OkHttpRequests.postRequest(
                ApiUrls.careUpdatesUrl,
                jsonObject,
                ResponseCheckout::class.java
            )
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .doOnTerminate {
                }
                .doOnError {
                    it.stackTrace
                }
                .subscribe({

                }, { it.stackTrace })
        )
    }
}
