package com.ixbelio.android.presenter

import com.ixbelio.android.pojo.UserRelatives
import com.ixbelio.android.services.ApiService
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.JsonObject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import api.endpoints.ApiUrls
import app.relatives.RelativeListener
import app.ui.listeners.OnlineConsultCallback
import com.ixbelio.android.OkHttp.OkHttpRequests
import com.ixbelio.android.model.ResponseOnlineConsult
import com.ixbelio.android.model.ResponseRelative
import com.melsania.helper.model.Blockers
import com.melsania.helper.model.ResponseBlockers

class RelativePresenter() {
    lateinit var apiService: ApiService
    lateinit var listener: DependentListener

    constructor(apiService: ApiService, listener: DependentListener) : this() {
        this.apiService = apiService
        this.listener = listener
    }

    private val tag = RelativePresenter::class.java.simpleName
    /**
     * Uncaught exceptions from the IO work, such as a failed request, go only to Crashlytics, and
     * the listener gets no callback for them.
     */
    private val scope = CrashReportingHandler(CoroutineExceptionHandler.Key)

    fun getDependents() {
        CoroutineScope(Dispatchers.IO).launch(scope) {
            val response = apiService.getUserDependents()
            // Requests run on IO, and the listener is called on Main.
            withContext(Dispatchers.Main) {
                if (response.message == "success") {
                    listener.onRelativesReceived(response)
                } else {
                    // When errorMessage is null the listener hears nothing for this failed
                    // request.
                    response.errorMessage?.let { listener.onError(it) }
                }
            }
        }
    }

    fun addDependent(userId: String, name: String, dob: String, phone: Long, relationId: Int) {
        CoroutineScope(Dispatchers.IO).launch(scope) {
            val jsonObject = JsonObject()
            jsonObject.addProperty("relativeName", name)
            jsonObject.addProperty("relativeDob", dob)
            jsonObject.addProperty("relativePhone", phone)
            jsonObject.addProperty("relationId", relationId)
            val response = apiService.addDependent(userId, jsonObject)
            if (response.message != "success") {
                withContext(Dispatchers.Main) {
                    response.errorMessage?.let { listener.onError(it) }
                }
                // On a failed add the list is not fetched again.
                return@launch
            }
            // The list is fetched again after a successful add, so onSuccess fires only once that
            // fetch also succeeds.
            val dependents = apiService.getUserDependents()

            withContext(Dispatchers.Main) {
                if (dependents.message == "success") {
                    listener.onSuccess()
                    listener.onRelativesReceived(dependents)
                } else {
                    dependents.errorMessage?.let { listener.onError(it) }
                }
            }
        }
    }

    fun updateRelative(name: String, relativeId: Int, dob: String, phone: Long, relationId: Int) {
        CoroutineScope(Dispatchers.IO).launch(scope) {
            val jsonObject = JsonObject()
            jsonObject.addProperty("relativeId", relativeId)
            jsonObject.addProperty("name", name)
            jsonObject.addProperty("relationId", relationId)
            jsonObject.addProperty("dob", dob)
            jsonObject.addProperty("phone", phone)
            // Unlike addDependent, a successful update only calls onSuccess and does not fetch the
            // list again.
            val response = apiService.updateRelative(jsonObject)
            withContext(Dispatchers.Main) {
                if (response.message == "success") {
                    listener.onSuccess()
                } else {
                    response.errorMessage?.let { listener.onError(it) }
                }
            }
        }
    }

    // Reports uncaught coroutine exceptions to Crashlytics.
    class CrashReportingHandler(key: CoroutineExceptionHandler.Key) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            FirebaseCrashlytics.getInstance().recordException(exception)
        }
    }

    /**
     * Every callback is made on the main dispatcher.
     */
    interface DependentListener {
        fun onRelativesReceived(response: UserRelatives)

        fun onSuccess()

        fun onError(msg: String)
    }


    private val logTag = RelativePresenter::class.java.simpleName

    /**
     * Loads relatives for a RelativeListener. Success goes to onRelativesLoaded; a non-success
     * reply or request error goes to onError only when a non-null, non-blank message exists.
     */
    fun fetchRelatives(onlineConsultInteface: RelativeListener) {

        val compositeDisposable = rx.subscriptions.CompositeSubscription()
        compositeDisposable.add(
            OkHttpRequests.getRequest(ApiUrls.careRelativesUrl(), ResponseRelative::class.java)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .doOnTerminate { finishRelativesFetch() }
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
        compositeDisposable.add(
            OkHttpRequests.getRequest(ApiUrls.careRelativesUrl(), ResponseRelative::class.java)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .doOnTerminate { finishRelativesListFetch() }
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
        compositeDisposable.add(
            OkHttpRequests
                .getRequest(
                    ApiUrls.careClaimsUrl + "?relativeId=" + relativeId,
                    ResponseOnlineConsult::class.java
                )
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .doOnTerminate { finishPrimaryConsultFetch() }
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
        compositeDisposable.add(
            OkHttpRequests
                .getRequest(
                    ApiUrls.offlineConsultsCareUrl + "?relativeId=" + relativeId,
                    ResponseOnlineConsult::class.java
                )
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .doOnTerminate { finishSecondaryConsultFetch() }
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
        compositeDisposable.add(
            OkHttpRequests
                .getRequest(
                    ApiUrls.onlineConsultsCareUrl + "?relativeId=" + relativeId,
                    ResponseOnlineConsult::class.java
                )
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .doOnTerminate { finishTertiaryConsultFetch() }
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
        compositeDisposable.add(
            OkHttpRequests.getRequest(
                ApiUrls.careBlockersUrl,
                ResponseBlockers::class.java
            )
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .doOnTerminate { finishBlockersFetch() }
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
