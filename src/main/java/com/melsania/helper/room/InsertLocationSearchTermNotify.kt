package com.melsania.helper.room

import com.melsania.helper.model.RecentSearchLocation

import kotlinx.coroutines.CoroutineScope

/**
 * Hands the location search list to the listener on whatever dispatcher invokes it.
 */
class InsertLocationSearchTermNotify(
    private val listener: RoomInstance.LocationListener2,
    private val locations: List<RecentSearchLocation>
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        listener.onRecentSearchLocationsLoaded(locations)
    }
}
