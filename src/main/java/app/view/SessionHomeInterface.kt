package app.view

import com.ixbelio.android.dorlevik.model.AlbumDetails
import com.ixbelio.android.dorlevik.model.LiveSessionDetails
import com.melsania.helper.model.Session

/** Results of FitnessApiClient's album and live-session requests. */
interface SessionHomeInterface {
    fun onSessionsLoaded(albumDetails: AlbumDetails, sessions: List<Session>?)
    fun onSessionExpired()
    fun onLiveSessionLoaded(sessionDetails: LiveSessionDetails)
}
