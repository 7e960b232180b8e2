package app.presenter

import api.endpoints.ApiUrls
import app.view.FitnessHomeInterface
import app.view.SessionHomeInterface
import com.ixbelio.android.OkHttp.OkHttpRequests
import com.ixbelio.android.dorlevik.model.ResponseLiveSession
import com.ixbelio.android.dorlevik.model.ResponseSessionCalender
import com.ixbelio.android.dorlevik.model.ResponseSessionHome
import com.ixbelio.android.dorlevik.model.ResponseVideoLibrary
import com.google.gson.JsonObject

/**
 * Each method starts one request and reports to the passed interface only when message is exactly
 * "success". A "serverError" or any other message, or a thrown error, produces no callback. At
 * most a stack trace is printed.
 */
class FitnessApiClient {

    fun fetchSessionHome(sessionHomeInterface: SessionHomeInterface, id: Int) {

        val compositeDisposable = rx.subscriptions.CompositeSubscription()

        // The id is appended with no separator, so tikAlbumsUrl must end exactly where the id
        // value belongs.
        val observable = OkHttpRequests.getRequest(
                ApiUrls.tikAlbumsUrl + id,
                ResponseSessionHome::class.java
        )
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .doOnCompleted {

                }

                .doOnError {
                    it.printStackTrace()
                }

        compositeDisposable.add(observable
                .subscribe({
                    if (it.message == "success") {

                        sessionHomeInterface.onSessionsLoaded(
                                albumDetails = it.albumDetails,
                                sessions = it.albumDetails.sessions
                        )

                    } else if (it.message == "serverError") {

                    }


                }, {
                    it.printStackTrace()
                }))

    }

    fun fetchSessionCalendar(fitnessHomeInterface: FitnessHomeInterface, date: String) {

        val compositeDisposable = rx.subscriptions.CompositeSubscription()

        // The date string is concatenated as given, with no escaping, so it must already be in the
        // form the URL expects.
        val observable =
                OkHttpRequests.getRequest(
                        ApiUrls.liveSessionsUrl + date,
                        ResponseSessionCalender::class.java
                )
                        .subscribeOn(rx.schedulers.Schedulers.io())
                        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                        .doOnCompleted {

                        }
                        .doOnError {
                            it.printStackTrace()
                        }

        compositeDisposable.add(observable
                .subscribe({
                    if (it.message == "success") {

                        fitnessHomeInterface.onCalendarLoaded(it.data)

                    } else if (it.message == "serverError") {


                    }


                }, {
                    it.printStackTrace()
                }))

    }

    fun fetchVideoLibrary(fitnessHomeInterface: FitnessHomeInterface) {

        val compositeDisposable = rx.subscriptions.CompositeSubscription()

        val observable =
                OkHttpRequests.getRequest(
                        ApiUrls.tikDashboardUrl,
                        ResponseVideoLibrary::class.java
                )
                        .subscribeOn(rx.schedulers.Schedulers.io())
                        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                        .doOnCompleted {

                        }
                        .doOnError {
                            it.printStackTrace()
                        }

        compositeDisposable.add(observable
                .subscribe({
                    if (it.message == "success") {

                        fitnessHomeInterface.onCardsLoaded(it.cards)

                    } else if (it.message == "serverError") {


                    }


                }, {
                    it.printStackTrace()
                }))


    }

    fun joinLiveSession(sessionHomeInterface: SessionHomeInterface, sessionId: Int, timingsId: Int) {

        val body = JsonObject()
        // Keys are sent exactly as written, so renaming either one changes the request body.
        body.addProperty("timingsId", timingsId)
        body.addProperty("sessionId", sessionId)

        val compositeDisposable = rx.subscriptions.CompositeSubscription()

        val observable =
                OkHttpRequests.postRequest(
                        ApiUrls.joinLiveSessionUrl,
                        body,
                        ResponseLiveSession::class.java
                )
                        .subscribeOn(rx.schedulers.Schedulers.io())
                        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                        .doOnCompleted {

                        }
                        .doOnError {
                            it.printStackTrace()
                        }

        compositeDisposable.add(observable
                .subscribe({
                    if (it.message == "success") {

                        // A null status counts as not expired and falls through to the loaded
                        // path.
                        if (it.status != null && it.status == "expired") {
                            sessionHomeInterface.onSessionExpired()
                        } else {
                            // The status from the response is overwritten with an empty string
                            // before the details are handed on. The receiver never sees the
                            // original value on this path, unlike fetchLiveSessionByDate, which
                            // passes it through unchanged.
                            it.sessionDetails.status = ""
                            sessionHomeInterface.onLiveSessionLoaded(it.sessionDetails)
                        }


                    } else if (it.message == "serverError") {


                    }


                }, {
                    it.printStackTrace()
                }))

    }

    fun fetchUpcomingSession(sessionHomeInterface: SessionHomeInterface, id: Int) {

        val compositeDisposable = rx.subscriptions.CompositeSubscription()

        // This uses the same response type and callback as fetchSessionHome and differs only in
        // the URL. Listeners cannot tell the two sources apart.
        val observable = OkHttpRequests.getRequest(
                ApiUrls.podcastAlbumsUrl + id,
                ResponseSessionHome::class.java
        )
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .doOnCompleted {

                }
                .doOnError {
                    it.printStackTrace()
                }

        compositeDisposable.add(observable
                .subscribe({
                    if (it.message == "success") {

                        sessionHomeInterface.onSessionsLoaded(
                                albumDetails = it.albumDetails,
                                sessions = it.albumDetails.sessions
                        )

                    } else if (it.message == "serverError") {

                    }


                }, {
                    it.printStackTrace()
                }))

    }

    fun fetchCards(fitnessHomeInterface: FitnessHomeInterface) {

        val compositeDisposable = rx.subscriptions.CompositeSubscription()

        // This uses the same response type and callback as fetchVideoLibrary and differs only in
        // the URL. Both feed onCardsLoaded.
        val observable =
                OkHttpRequests.getRequest(
                        ApiUrls.podcastDashboardUrl,
                        ResponseVideoLibrary::class.java
                )
                        .subscribeOn(rx.schedulers.Schedulers.io())
                        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                        .doOnCompleted {

                        }
                        .doOnError {
                            it.printStackTrace()
                        }

        compositeDisposable.add(observable
                .subscribe({
                    if (it.message == "success") {

                        fitnessHomeInterface.onCardsLoaded(it.cards)

                    } else if (it.message == "serverError") {


                    }


                }, {
                    it.printStackTrace()
                }))
    }

    fun fetchLiveSessionByDate(sessionHomeInterface: SessionHomeInterface, timingsId: Int, date: String) {
        val compositeDisposable = rx.subscriptions.CompositeSubscription()

        // timingsId is appended directly after liveSessionUrl, then the date follows its own key.
        // For example, timingsId 7 and date d give liveSessionUrl + "7&sessionDate=" + d, so
        // liveSessionUrl must end where the timingsId value belongs.
        val observable =
                OkHttpRequests.getRequest(
                        ApiUrls.liveSessionUrl + timingsId + "&sessionDate=" + date,
                        ResponseLiveSession::class.java
                )
                        .subscribeOn(rx.schedulers.Schedulers.io())
                        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                        .doOnCompleted {
                        }
                        .doOnError {
                            it.printStackTrace()
                        }

        compositeDisposable.add(observable
                .subscribe({
                    if (it.message == "success") {

                        sessionHomeInterface.onLiveSessionLoaded(it.sessionDetails)

                    } else if (it.message == "serverError") {


                    }


                }, {
                    it.printStackTrace()
                }))
    }


}
