package com.ixbelio.android.presenter

import api.endpoints.ApiUrls
import app.relatives.RelativeListener
import app.ui.listeners.OnlineConsultCallback
import com.ixbelio.android.OkHttp.OkHttpRequests
import com.ixbelio.android.model.ResponseOnlineConsult
import com.ixbelio.android.model.ResponseRelative
import com.melsania.helper.model.Blockers
import com.melsania.helper.model.ResponseBlockers

/**
 * Issues the relatives, blockers and consult requests and reports results to the listener passed
 * into each call.
 */
class RelativePresenter {

    private val logTag = RelativePresenter::class.java.simpleName

    /**
     * Loads relatives for a RelativeListener. Success goes to onRelativesLoaded; a non-success
     * reply or request error goes to onError only when a non-null, non-blank message exists.
     */
    fun fetchRelatives(onlineConsultInteface: RelativeListener) {

        val compositeDisposable = rx.subscriptions.CompositeSubscription()
        compositeDisposable.a(
            OkHttpRequests.getRequest(ApiUrls.careRelativesUrl(), ResponseRelative::class.java)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .s { finishRelativesFetch() }
                .doOnError(RelativesErrorLogger::invoke)
                .subscribe(
                    RelativesResponseHandler(onlineConsultInteface)::invoke,
                    rx.functions.Action1<Throwable> { e -> handleRelativesError(onlineConsultInteface, e) }
                )
        )
    }

    /**
     * Same request as fetchRelatives, but reports to an OnlineConsultCallback, so errors go
     * through onConsultError instead of onError.
     */
    fun fetchRelativesWithCallback(onlineConsultInteface: OnlineConsultCallback) {
        val compositeDisposable = rx.subscriptions.CompositeSubscription()
        compositeDisposable.a(
            OkHttpRequests.getRequest(ApiUrls.careRelativesUrl(), ResponseRelative::class.java)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .s { finishRelativesListFetch() }
                .doOnError(RelativesRequestErrorLogger::invoke)
                .subscribe(
                    RelativesCallbackHandler(onlineConsultInteface)::invoke,
                    rx.functions.Action1<Throwable> { e -> handleRelativesListError(onlineConsultInteface, e) }
                )
        )
    }

    /**
     * Second step after fetchBlockers. The relativeId is appended as-is, e.g. "42" gives
     * careClaimsUrl + "?relativeId=42". The blockers are not sent; they are handed back with the
     * reply to onConsultBooked.
     */
    fun fetchPrimaryConsult(
        onlineConsultInteface: OnlineConsultCallback,
        blockers: Blockers,
        relativeId: String
    ) {

        val compositeDisposable = rx.subscriptions.CompositeSubscription()
        compositeDisposable.a(
            OkHttpRequests
                .getRequest(
                    ApiUrls.careClaimsUrl + "?relativeId=" + relativeId,
                    ResponseOnlineConsult::class.java
                )
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .s { finishPrimaryConsultFetch() }
                .doOnError(PrimaryConsultErrorLogger::invoke)
                .subscribe(
                    PrimaryConsultResponseHandler(onlineConsultInteface, blockers)::invoke,
                    rx.functions.Action1<Throwable> { e -> handlePrimaryConsultError(onlineConsultInteface, e) }
                )
        )
    }

    /**
     * Same flow as fetchPrimaryConsult against offlineConsultsCareUrl; all three consult fetches
     * share ResponseOnlineConsult, so the type alone does not tell the source.
     */
    fun fetchSecondaryConsult(
        onlineConsultInteface: OnlineConsultCallback,
        blockers: Blockers,
        relativeId: String
    ) {
        val compositeDisposable = rx.subscriptions.CompositeSubscription()
        compositeDisposable.a(
            OkHttpRequests
                .getRequest(
                    ApiUrls.offlineConsultsCareUrl + "?relativeId=" + relativeId,
                    ResponseOnlineConsult::class.java
                )
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .s { finishSecondaryConsultFetch() }
                .doOnError(SecondaryConsultErrorLogger::invoke)
                .subscribe(
                    SecondaryConsultResponseHandler(onlineConsultInteface, blockers)::invoke,
                    rx.functions.Action1<Throwable> { e -> handleSecondaryConsultError(onlineConsultInteface, e) }
                )
        )
    }

    /**
     * Same flow against onlineConsultsCareUrl; chosen by the blockers step whenever
     * tertiarySubscription is true, regardless of isPrimary.
     */
    fun fetchTertiaryConsult(
        onlineConsultInteface: OnlineConsultCallback,
        blockers: Blockers,
        relativeId: String
    ) {

        val compositeDisposable = rx.subscriptions.CompositeSubscription()
        compositeDisposable.a(
            OkHttpRequests
                .getRequest(
                    ApiUrls.onlineConsultsCareUrl + "?relativeId=" + relativeId,
                    ResponseOnlineConsult::class.java
                )
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .s { finishTertiaryConsultFetch() }
                .doOnError(TertiaryConsultErrorLogger::invoke)
                .subscribe(
                    TertiaryConsultResponseHandler(onlineConsultInteface, blockers)::invoke,
                    rx.functions.Action1<Throwable> { e -> handleTertiaryConsultError(onlineConsultInteface, e) }
                )
        )
    }

    /**
     * First step of a two-request chain: blockers are fetched, then BlockersResponseHandler starts
     * exactly one consult fetch, only after a "success" reply.
     */
    fun fetchBlockers(
        onlineConsultInteface: OnlineConsultCallback,
        tertiarySubscription: Boolean,
        isPrimary: Boolean,
        relativeId: String
    ) {
        val compositeDisposable = rx.subscriptions.CompositeSubscription()
        compositeDisposable.a(
            OkHttpRequests.getRequest(
                ApiUrls.careBlockersUrl,
                ResponseBlockers::class.java
            )
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .s { finishBlockersFetch() }
                .doOnError(BlockersErrorLogger::invoke)
                .subscribe(
                    BlockersResponseHandler(
                        tertiarySubscription,
                        this,
                        onlineConsultInteface,
                        relativeId,
                        isPrimary
                    )::invoke,
                    rx.functions.Action1<Throwable> { e -> handleBlockersError(onlineConsultInteface, e) }
                )
        )
    }

    /**
     * No-op step for the fetchRelatives chain.
     */
    private fun finishRelativesFetch() = Unit

    /**
     * The stack trace is always printed, but the listener is not called at all when ErrorHandler
     * yields a null or blank message.
     */
    private fun handleRelativesError(listener: RelativeListener, error: Throwable) {
        error.printStackTrace()
        val errorMessage = com.melsania.helper.utils.ErrorHandler().toErrorMessage(error)
        if (errorMessage != null && !errorMessage.isBlank()) {
            listener.onError(errorMessage)
        }
    }

    private fun finishRelativesListFetch() = Unit

    /**
     * Same rule as handleRelativesError, reported through onConsultError.
     */
    private fun handleRelativesListError(listener: OnlineConsultCallback, error: Throwable) {
        error.printStackTrace()
        val errorMessage = com.melsania.helper.utils.ErrorHandler().toErrorMessage(error)
        if (errorMessage != null && !errorMessage.isBlank()) {
            listener.onConsultError(errorMessage)
        }
    }

    private fun finishPrimaryConsultFetch() = Unit

    private fun handlePrimaryConsultError(listener: OnlineConsultCallback, error: Throwable) {
        error.printStackTrace()
        val errorMessage = com.melsania.helper.utils.ErrorHandler().toErrorMessage(error)
        if (errorMessage != null && !errorMessage.isBlank()) {
            listener.onConsultError(errorMessage)
        }
    }

    private fun finishSecondaryConsultFetch() = Unit

    private fun handleSecondaryConsultError(listener: OnlineConsultCallback, error: Throwable) {
        error.printStackTrace()
        val errorMessage = com.melsania.helper.utils.ErrorHandler().toErrorMessage(error)
        if (errorMessage != null && !errorMessage.isBlank()) {
            listener.onConsultError(errorMessage)
        }
    }

    private fun finishTertiaryConsultFetch() = Unit

    private fun handleTertiaryConsultError(listener: OnlineConsultCallback, error: Throwable) {
        error.printStackTrace()
        val errorMessage = com.melsania.helper.utils.ErrorHandler().toErrorMessage(error)
        if (errorMessage != null && !errorMessage.isBlank()) {
            listener.onConsultError(errorMessage)
        }
    }

    private fun finishBlockersFetch() = Unit

    /**
     * A failure here means no consult fetch is started.
     */
    private fun handleBlockersError(listener: OnlineConsultCallback, error: Throwable) {
        error.printStackTrace()
        val errorMessage = com.melsania.helper.utils.ErrorHandler().toErrorMessage(error)
        if (errorMessage != null && !errorMessage.isBlank()) {
            listener.onConsultError(errorMessage)
        }
    }
}
