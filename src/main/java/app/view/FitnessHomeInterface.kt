package app.view

import com.ixbelio.android.dorlevik.model.Album
import com.ixbelio.android.dorlevik.model.AlbumList

/** Results of FitnessApiClient's calendar and library requests. */
interface FitnessHomeInterface {
    fun onCalendarLoaded(albums: List<Album>)
    fun onCardsLoaded(cards: List<AlbumList>)
}
