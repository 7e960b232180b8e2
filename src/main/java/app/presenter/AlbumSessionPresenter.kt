package app.presenter

import com.ixbelio.android.OkHttp.OkHttpRequests
import com.ixbelio.android.dorlevik.model.AlbumDetails
import com.ixbelio.android.dorlevik.model.ResponseSessionHome
import com.melsania.helper.model.Session
import api.endpoints.ApiUrls
import rx.subscriptions.CompositeSubscription

/**
 * Both fetches report through onAlbumLoaded, so the listener cannot tell which request answered.
 */
class AlbumSessionPresenter(val listener: AlbumSessionListener) {

    object AlbumErrorHandler : (Throwable) -> Unit {
        override fun invoke(error: Throwable) {
            error.printStackTrace()
        }
    }

    object SessionsErrorHandler : (Throwable) -> Unit {
        override fun invoke(error: Throwable) {
            error.printStackTrace()
        }
    }

    interface AlbumSessionListener {
        fun onAlbumLoaded(albumDetails: AlbumDetails, sessions: List<Session>)
    }

    private fun onAlbumRequestStarted() = Unit

    private fun applyOnSuccessAlbum(response: ResponseSessionHome) {
        // The match is exact and case-sensitive. Any other message, including "serverError",
        // leaves the listener uncalled.
        if (response.message == "success") {
            // A null sessions list throws here before the listener is reached.
            listener.onAlbumLoaded(response.albumDetails, response.albumDetails.sessions!!)
        } else if (response.message == "serverError") {
        }
    }

    private fun logAlbumError(error: Throwable) {
        error.printStackTrace()
    }

    fun fetchAlbum(albumId: Int) {
        val compositeDisposable = CompositeSubscription()
        // The id is appended as text, so albumId 42 gives tikAlbumsUrl followed by "42".
        val observable = OkHttpRequests.getRequest(ApiUrls.tikAlbumsUrl + albumId, ResponseSessionHome::class.java)
            .subscribeOn(rx.schedulers.Schedulers.io())
            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
            .doOnCompleted(::onAlbumRequestStarted)
            .doOnError(AlbumErrorHandler)
            .subscribe(::applyOnSuccessAlbum, ::logAlbumError)
        compositeDisposable.add(observable)
    }

    private fun onSessionsRequestStarted() = Unit

    private fun applyOnSuccessSessions(response: ResponseSessionHome) {
        if (response.message == "success") {
            listener.onAlbumLoaded(response.albumDetails, response.albumDetails.sessions!!)
        } else if (response.message == "serverError") {
        }
    }

    private fun logSessionsError(error: Throwable) {
        error.printStackTrace()
    }

    fun fetchSessions(albumId: Int) {
        val compositeDisposable = CompositeSubscription()
        // Same flow as fetchAlbum, but the request goes to podcastAlbumsUrl.
        val observable = OkHttpRequests.getRequest(ApiUrls.podcastAlbumsUrl + albumId, ResponseSessionHome::class.java)
            .subscribeOn(rx.schedulers.Schedulers.io())
            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
            .doOnCompleted(::onSessionsRequestStarted)
            .doOnError(SessionsErrorHandler)
            .subscribe(::applyOnSuccessSessions, ::logSessionsError)
        compositeDisposable.add(observable)
    }
}
