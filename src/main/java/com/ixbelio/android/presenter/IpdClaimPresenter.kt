package com.ixbelio.android.presenter

import api.endpoints.ApiUrls
import app.ui.listeners.ClaimCallback
import com.google.gson.JsonObject
import com.ixbelio.android.OkHttp.OkHttpRequests
import com.ixbelio.android.model.ResponseCart
import com.ixbelio.android.model.ResponseDeficiencyInfo
import com.ixbelio.android.model.ResponseIpdClaimStatus
import com.melsania.helper.utils.ErrorHandler
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subscriptions.CompositeSubscription

/**
 * Hospitalisation (IPD) claim calls of the status and document screens: the claim's status, its
 * deficiency, submitting the claim or the deficiency documents, and marking an update as seen.
 * Loads reach the screen only on "success" (its onClaimError means a document type to upload, not
 * a failure); submissions answer through onClaimFieldChanged: "serverError" with the message on
 * failure, the response's message otherwise.
 */
class IpdClaimPresenter {

    private val subscriptions = CompositeSubscription()

    fun fetchIpdClaimStatus(callback: ClaimCallback, claimId: Int) {
        subscriptions.add(
            OkHttpRequests.getRequest(ApiUrls.gmcClaimStatusUrl(claimId), ResponseIpdClaimStatus::class.java)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it.message == "success") callback.onClaimLoaded(it.claimInfo)
                }, { it.printStackTrace() })
        )
    }

    fun fetchDeficiencyInfo(claimId: Int, deficiencyId: Int, callback: ClaimCallback) {
        subscriptions.add(
            OkHttpRequests.getRequest(
                ApiUrls.gmcDeficiencyUrl(deficiencyId, claimId), ResponseDeficiencyInfo::class.java
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it.message == "success") callback.onDeficiencyLoaded(it.result)
                }, { it.printStackTrace() })
        )
    }

    fun submitClaimUpdate(claimId: Int, callback: ClaimCallback) {
        val json = JsonObject()
        json.addProperty("claimId", claimId)
        submit(OkHttpRequests.postRequest(ApiUrls.gmcClaimSubmitUrl, json, ResponseCart::class.java), callback)
    }

    fun submitCheckout(claimId: Int, deficiencyId: Int, callback: ClaimCallback) {
        val json = JsonObject()
        json.addProperty("claimId", claimId)
        json.addProperty("deficiencyId", deficiencyId)
        submit(
            OkHttpRequests.postRequest(
                ApiUrls.gmcDeficiencySubmitUrl(deficiencyId, claimId), json, ResponseCart::class.java
            ), callback
        )
    }

    /** Marks the care update that opened the screen as seen; nothing waits on the answer. */
    fun postStatusUpdate(updateId: Int) {
        val json = JsonObject()
        json.addProperty("updateId", updateId)
        subscriptions.add(
            OkHttpRequests.postRequest(ApiUrls.careUpdatesUrl, json, ResponseCart::class.java)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({}, { it.printStackTrace() })
        )
    }

    private fun submit(request: Observable<ResponseCart>, callback: ClaimCallback) {
        subscriptions.add(
            request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it.message == "success") callback.onClaimFieldChanged(it.message, null)
                    else callback.onClaimFieldChanged("serverError", it.errorMessage ?: it.message)
                }, { callback.onClaimFieldChanged("serverError", ErrorHandler().toErrorMessage(it)) })
        )
    }
}
